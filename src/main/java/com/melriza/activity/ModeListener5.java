package com.melriza.activity;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * A tap on the photo of slot 5 marks that slot as selected and refreshes the highlight.
 */
final class ModeListener5 implements PhotoViewAttacher.OnViewTapListener {

	final MainActivity activity;

	ModeListener5(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public void onViewTap(View view, float x, float y) {
		activity.selectedImageIndex = 5;
		activity.highlightSelectedSlot();
	}

}
