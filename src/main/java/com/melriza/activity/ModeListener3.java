package com.melriza.activity;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * A tap on the photo of slot 3 marks that slot as selected and refreshes the highlight.
 */
final class ModeListener3 implements PhotoViewAttacher.OnViewTapListener {

	final MainActivity activity;

	ModeListener3(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public void onViewTap(View view, float x, float y) {
		activity.selectedImageIndex = 3;
		activity.highlightSelectedSlot();

	}

}
