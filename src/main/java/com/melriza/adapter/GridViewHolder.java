/*
 * Holds a grid cell's ImageView together with the BackgroundAdapter2 it belongs to.
 */
package com.melriza.adapter;

import android.widget.ImageView;

final class GridViewHolder {

	ImageView imageView;
	final BackgroundAdapter2 parent;
	GridViewHolder(BackgroundAdapter2 backgroundadapter2) {
		parent= backgroundadapter2;
	}

}
