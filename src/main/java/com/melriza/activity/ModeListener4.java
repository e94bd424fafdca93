package com.melriza.activity;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * A tap on the photo of slot 4 marks that slot as selected and refreshes the highlight.
 */
final class ModeListener4 implements PhotoViewAttacher.OnViewTapListener {

	final MainActivity activity;
	
	ModeListener4(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public void onViewTap(View view, float x, float y) {
		activity.selectedImageIndex = 4;
		activity.highlightSelectedSlot();
	}

}
