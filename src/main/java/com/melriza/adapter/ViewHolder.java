/*
 * Created by BitmapFilterAdapter.getView once per inflated row and stored as that row's tag.
 */
package com.melriza.adapter;

import android.widget.ImageView;

/**
 * Caches a row's ImageView.
 */
final class ViewHolder {

	final BitmapFilterAdapter adapter;
	ImageView imageView;
	
	ViewHolder(BitmapFilterAdapter bitmapfilteradapter) {
		adapter = bitmapfilteradapter;
	}
}
