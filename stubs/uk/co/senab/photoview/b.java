// Stand-in for PhotoView's zoom/pan attacher under the name the app calls: hands on to the real
// PhotoViewAttacher of com.github.chrisbanes.photoview:library.
package uk.co.senab.photoview;

import android.view.View;
import android.widget.ImageView;

public final class b {

	private final PhotoViewAttacher attacher;

	public b(ImageView imageView) {
		attacher = new PhotoViewAttacher(imageView);
	}

	public void a(final f listener) {
		attacher.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
			@Override
			public void onViewTap(View view, float x, float y) {
				listener.a();
			}
		});
	}

	public void a(final g listener) {
		attacher.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				listener.a();
				return true;
			}
		});
	}

	public void a(ImageView.ScaleType scaleType) {
		attacher.setScaleType(scaleType);
	}

	public void f() {
		attacher.update();
	}

	public void a() {
		attacher.cleanup();
	}
}
