// Stand-in for PhotoView's long-press callback under the name the app calls; b hands a long press on to a().
package uk.co.senab.photoview;

public interface g {
	void a();
}
