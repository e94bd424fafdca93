package com.melriza.adapter;

import android.widget.ImageView;

/**
 * Caches a row's ImageView. The byte constructor exists only as an overload, and its value is
 * unused.
 */
final class ViewHolder {

	final BitmapFilterAdapter adapter;
	ImageView imageView;
	
	private ViewHolder(BitmapFilterAdapter bitmapfilteradapter) {
		adapter = bitmapfilteradapter;
	}

	ViewHolder(BitmapFilterAdapter bitmapfilteradapter, byte ignored) {
		this(bitmapfilteradapter);
	}
}
