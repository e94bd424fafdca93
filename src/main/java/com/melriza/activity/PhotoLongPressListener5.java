/*
 * Returning true consumes the long press, so no click follows it. highlightSelectedSlot reads the
 * index that is set just before it is called.
 */
package com.melriza.activity;

import android.view.View;

/**
 * A long press on the photo of slot 5 marks that slot as selected and refreshes the highlight.
 */
final class PhotoLongPressListener5 implements View.OnLongClickListener {

	final MainActivity activity;

	PhotoLongPressListener5(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public boolean onLongClick(View v) {
		activity.selectedImageIndex = 5;
		activity.highlightSelectedSlot();
		return true;
	}

}
