package com.melriza.activity;

import android.view.View;

/**
 * A long press on the photo of slot 2 marks that slot as selected and refreshes the highlight.
 */
final class AltModeListener2 implements View.OnLongClickListener {

	final MainActivity activity;

	AltModeListener2(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public boolean onLongClick(View v) {
		activity.selectedImageIndex = 2;
		activity.highlightSelectedSlot();
		return true;

	}

}
