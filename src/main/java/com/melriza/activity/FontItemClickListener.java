/*
 * Handles taps on the decor list: position N picks decorResIds[N] and passes its drawable to
 * setTextBackground. With no caption selected, that call changes nothing.
 */
package com.melriza.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on decor N of the edit panel's list puts it behind the selected caption.
 */
final class FontItemClickListener implements
		AdapterView.OnItemClickListener {

	final MainActivity activity;

	FontItemClickListener(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		activity.setTextBackground(activity.getResources().getDrawable(
				activity.decorResIds[position]));
	}
}
