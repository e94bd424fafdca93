/*
 * Only the dialog is cancelled and the activity is never called, so nothing in the collage
 * changes.
 */
package com.melriza.activity;

import android.content.DialogInterface;

/**
 * Cancel in the quit prompt: the prompt closes and editing goes on.
 */
final class NegativeQuitListener implements DialogInterface.OnClickListener {

	final MainActivity activity;

	NegativeQuitListener(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
