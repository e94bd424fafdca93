/*
 * Handles the colour picker's answer for the frame. onOk stores the colour before painting, so
 * later resets such as SlotCountDownTimer's reuse it. onCancel keeps the previous colour.
 */
package com.melriza.activity;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The colour picked for the frame becomes selectedColor and goes on every slot's border.
 */
final class BackgroundColorListener implements
		AmbilWarnaDialog.OnAmbilWarnaListener {

	final MainActivity activity;

	BackgroundColorListener(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.selectedColor = color;
		activity.setFrameBackgroundColor(color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
