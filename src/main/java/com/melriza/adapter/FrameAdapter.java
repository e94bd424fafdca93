/*
 * Shows one grid cell per frame drawable id and sets that id as the background of the cell's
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

public final class FrameAdapter extends BaseAdapter {

	private Context context;
	private int[] frameIds;

	public FrameAdapter(Context context, int[] frameIds) {
		this.context = context;
		this.frameIds = frameIds;
	}

	@Override
	public int getCount() {
		return frameIds.length;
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

		// Only a null convertView is inflated. A recycled cell keeps its view and gets the
		// background of the new position.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater
					.inflate(R.layout.item_gridview_type_frame, null);
		}
		ImageView iv = (ImageView) convertView
				.findViewById(R.id.item_grid_chooseframe_image);
		// position must lie between 0 and frameIds.length minus 1, the range getCount reports.
		iv.setBackgroundResource(frameIds[position]);
		return convertView;
	}
}
