// Stand-in for the native photo filter library: filters 1..12 are colour matrices drawn over a
// copy of the photo with the platform's graphics.
package com.lightbox.android.photoprocessing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public final class PhotoProcessing {

	/** Returns a new bitmap with filter n applied; the input is left untouched. */
	public static Bitmap filterPhoto(Bitmap bitmap, int n) {
		Bitmap result = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();
		paint.setColorFilter(new ColorMatrixColorFilter(matrix(n)));
		new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
		return result;
	}

	private static ColorMatrix matrix(int n) {
		ColorMatrix m = new ColorMatrix();
		switch (n) {
		case 1: // grey
			m.setSaturation(0);
			break;
		case 2: // sepia
			m.setSaturation(0);
			m.postConcat(new ColorMatrix(scale(1F, 0.8F, 0.6F, 0)));
			break;
		case 3: // negative
			m.set(scale(-1F, -1F, -1F, 255));
			break;
		case 4: // vivid
			m.setSaturation(2);
			break;
		case 5: // faded
			m.setSaturation(0.4F);
			break;
		case 6: // brighter
			m.set(scale(1F, 1F, 1F, 40));
			break;
		case 7: // darker
			m.set(scale(0.7F, 0.7F, 0.7F, 0));
			break;
		case 8: // warm
			m.set(scale(1.2F, 1F, 0.8F, 0));
			break;
		case 9: // cool
			m.set(scale(0.8F, 1F, 1.2F, 0));
			break;
		case 10: // channels turned: red from blue, green from red, blue from green
			m.set(new float[] { 0, 0, 1, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0,
					0, 0, 0, 1, 0 });
			break;
		case 11: // high contrast
			m.set(scale(1.5F, 1.5F, 1.5F, -64));
			break;
		case 12: // green tint
			m.set(scale(0.6F, 1.2F, 0.6F, 0));
			break;
		}
		return m;
	}

	/** Scales red, green and blue and adds offset to each; alpha stays. */
	private static float[] scale(float r, float g, float b, float offset) {
		return new float[] { r, 0, 0, 0, offset, 0, g, 0, 0, offset, 0, 0,
				b, 0, offset, 0, 0, 0, 1, 0 };
	}
}
