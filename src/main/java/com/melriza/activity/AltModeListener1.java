package com.melriza.activity;

import android.view.View;

/**
 * A long press on the photo of slot 1 marks that slot as selected and refreshes the highlight.
 */
final class AltModeListener1 implements View.OnLongClickListener {

	final MainActivity activity;
	
	AltModeListener1(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public boolean onLongClick(View v) {
		activity.selectedImageIndex = 1;
		activity.highlightSelectedSlot();
		return true;

	}

}
