/*
 * Decodes a file twice: first for its size only, then with a sample size derived from that size,
 * so the full-resolution bitmap is never built in memory.
 */
package com.melriza.imageloader;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Shows photo files as thumbnails of about a third of the screen's width, decoded down-sampled.
 */
public final class ImageLoader {

	private final int thumbnailSize;

	public ImageLoader(Context context) {
		thumbnailSize = context.getResources().getDisplayMetrics().widthPixels / 3;
	}

	public void displayImage(String path, ImageView imageView) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		// On a 1080px-wide screen, thumbnailSize is 360. A 4000x3000 photo then gives 3000/360 =
		// 8, decoding at about 500x375. A photo smaller than 360px gives 0, which is clamped to 1.
		options.inSampleSize = Math.max(1,
				Math.min(options.outWidth, options.outHeight) / thumbnailSize);
		options.inJustDecodeBounds = false;
		imageView.setImageBitmap(BitmapFactory.decodeFile(path, options));
	}
}
