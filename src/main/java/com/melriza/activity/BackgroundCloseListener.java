/*
 * Dismisses backgroundDialog, which is read at click time and so must already exist when the
 * button is tapped.
 */
package com.melriza.activity;

import android.view.View;

/**
 * The close button of the background dialog.
 */
final class BackgroundCloseListener implements View.OnClickListener {

	final MainActivity activity;

	BackgroundCloseListener(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public void onClick(View v) {
		activity.backgroundDialog.dismiss();
	}
}
