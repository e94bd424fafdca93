package com.melriza.activity;

import android.view.View;

/**
 * A long press on the photo of slot 4 marks that slot as selected and refreshes the highlight.
 */
final class AltModeListener4 implements View.OnLongClickListener {

	final MainActivity activity;

	AltModeListener4(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public boolean onLongClick(View v) {
		activity.selectedImageIndex = 4;
		activity.highlightSelectedSlot();
		return true;
	}

}
