/*
 * Handles a tap on a filter preview: position 0 calls the activity's refreshSelectedImage, and any
 * other position starts an ApplyFilterTask with that position as its argument.
 */
package com.melriza.activity;

import android.view.View;
import android.widget.AdapterView;

final class FilterItemClickListener implements
		AdapterView.OnItemClickListener {

	final LoadFilterTask task;
	FilterItemClickListener(LoadFilterTask loadfiltertask) {
		task = loadfiltertask;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		if (position == 0) {
			task.activity.refreshSelectedImage();
		} else
			new ApplyFilterTask(task.activity).execute(position);
	}
}
