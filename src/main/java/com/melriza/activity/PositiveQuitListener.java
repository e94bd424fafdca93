/*
 * finish ends the activity that holds the prompt. No save is attempted first.
 */
package com.melriza.activity;

import android.content.DialogInterface;

/**
 * Ok in the quit prompt: the editing screen finishes.
 */
final class PositiveQuitListener implements DialogInterface.OnClickListener {

	final MainActivity activity;

	PositiveQuitListener(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
