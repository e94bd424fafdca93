/*
 * Builds every item view at once into one LinearLayout inside the scroll view, with no recycling.
 * Each item's click forwards to the single listener set through setOnItemClickListener.
 */
package com.melriza.listviewhorizon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A horizontally scrolling row of an adapter's views; a tap on one reports its position.
 */
public class HorizontalListView extends HorizontalScrollView {

	private final LinearLayout row;
	private AdapterView.OnItemClickListener onItemClickListener;

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		row = new LinearLayout(context);
		addView(row);
	}

	public void setListAdapter(ListAdapter adapter) {
		// Old items are cleared first. The row reflects the adapter only as of this call; later
		// data changes need another call to show.
		row.removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			final int position = i;
			View item = adapter.getView(i, null, row);
			item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The listener is read at tap time, so it may be set before or after the
					// adapter; with none set, taps are ignored.
					if (onItemClickListener != null) {
						// The AdapterView argument is null and the id equals the position, so
						// listeners may rely only on the position.
						onItemClickListener.onItemClick(null, v, position, position);
					}
				}
			});
			row.addView(item);
		}
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		onItemClickListener = listener;
	}
}
