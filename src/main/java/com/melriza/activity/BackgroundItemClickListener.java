/*
 * Maps a tap in the background dialog's grid to the drawable at the same index of
 * backgroundResIds, so the grid must be built from that array. For example, position 3 shows
 * backgroundResIds[3].
 */
package com.melriza.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on background N in the dialog shows it behind the frame and closes the dialog.
 */
final class BackgroundItemClickListener implements
		AdapterView.OnItemClickListener {

	final MainActivity activity;

	BackgroundItemClickListener(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		activity.backgroundImageView
				.setImageResource(activity.backgroundResIds[position]);
		activity.backgroundDialog.dismiss();
	}
}
