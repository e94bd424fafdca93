/*
 * Binds a list of Bitmaps, such as the 13 filter previews from LoadFilterTask, to rows that each
 * hold one ImageView. Each row's ImageView is cached in a ViewHolder tag, so findViewById runs
 * once per inflated row.
 */
package com.melriza.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ae.photos.R;

import java.util.List;

public final class BitmapFilterAdapter extends BaseAdapter {

	private Context context;
	private List items;

	public BitmapFilterAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so with the filter list, id 3 is the preview for filter 3.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Each entry is cast to Bitmap, so an entry of another type throws ClassCastException.
		Bitmap item = (Bitmap) items.get(position);
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder(this);
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.item_bitmap_filter, null);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.item_bitmap_filter_image);
			convertView.setTag(holder);
		} else {
			// Recycled rows are expected to carry the ViewHolder tag set when they were inflated.
			holder = (ViewHolder) convertView.getTag();
		}
		holder.imageView.setImageBitmap(item);
		return convertView;
	}
}
