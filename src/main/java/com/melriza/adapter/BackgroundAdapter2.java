/*
 * Adapter for the background dialog's grid. Both the count and the images come from the activity's
 * backgroundResIds, so the grid, this adapter and BackgroundItemClickListener agree on what
 * position N means. Inflated cells are recycled through their tag.
 */
package com.melriza.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ae.photos.R;
import com.melriza.activity.MainActivity;

/**
 * The background dialog's grid over the activity's backgroundResIds; each cell's ImageView is
 * kept in a GridViewHolder.
 */
public final class BackgroundAdapter2 extends BaseAdapter {

	final MainActivity activity;

	public BackgroundAdapter2(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public int getCount() {
		return activity.backgroundResIds.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns no item object; the click listener looks up backgroundResIds by position
		// instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GridViewHolder holder;
		// A recycled cell already carries its holder as a tag, so only a new cell is inflated and
		// searched for its ImageView.
		if (convertView == null) {
			holder = new GridViewHolder(this);
			convertView = activity.getLayoutInflater().inflate(
					R.layout.item_listview_bg_text, null);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.item_listview_bg_text_image);
			convertView.setTag(holder);
		} else {
			holder = (GridViewHolder) convertView.getTag();
		}
		// Set as the background, not as the image source, and on every call, so a recycled cell
		// shows the new position's drawable.
		holder.imageView.setBackgroundResource(activity.backgroundResIds[position]);
		return convertView;
	}
}
