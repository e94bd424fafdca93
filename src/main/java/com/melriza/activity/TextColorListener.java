/*
 * Forwards the picker's colour to the static applyTextColor, passing the activity explicitly.
 * Cancel leaves every colour as it was.
 */
package com.melriza.activity;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The colour picked for the text goes on the edit box and the selected caption.
 */
final class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

	final MainActivity activity;

	TextColorListener(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		MainActivity.applyTextColor(activity, color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
