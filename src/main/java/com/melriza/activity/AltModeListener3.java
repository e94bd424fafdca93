package com.melriza.activity;

import android.view.View;

/**
 * A long press on the photo of slot 3 marks that slot as selected and refreshes the highlight.
 */
final class AltModeListener3 implements View.OnLongClickListener {

	final MainActivity activity;

	AltModeListener3(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public boolean onLongClick(View v) {
		activity.selectedImageIndex = 3;
		activity.highlightSelectedSlot();
		return true;

	}

}
