// Stand-in for PhotoView's tap callback under the name the app calls; b hands a tap on to a().
package uk.co.senab.photoview;

public interface f {
	void a();
}
