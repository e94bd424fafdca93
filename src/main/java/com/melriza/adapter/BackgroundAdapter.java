/*
 * Shows one list row per background drawable id. Each id is set as the background of the row's
 * image.
 */
package com.melriza.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ae.photos.R;

public final class BackgroundAdapter extends BaseAdapter {

	private Context context;
	private int[] backgroundIds;

	public BackgroundAdapter(Context context, int[] backgroundIds) {
		this.context = context;
		this.backgroundIds = backgroundIds;
	}

	@Override
	public int getCount() {
		return backgroundIds.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Only a null convertView is inflated. Recycled rows are reused and their background is
		// set again for the new position, so they show the right drawable.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.item_listview_bg_text, null);
		}
		ImageView iv = (ImageView) convertView
				.findViewById(R.id.item_listview_bg_text_image);
		// position indexes backgroundIds directly, so it must lie from 0 to length minus 1, which
		// getCount ensures for normal list use.
		iv.setBackgroundResource(backgroundIds[position]);
		return convertView;
	}
}
