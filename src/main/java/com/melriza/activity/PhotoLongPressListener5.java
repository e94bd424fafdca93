package com.melriza.activity;

/**
 * Interface g callback: a() marks image slot 5 as selected and refreshes highlight.
 */
final class PhotoLongPressListener5 implements uk.co.senab.photoview.g {

	final MainActivity activity;

	PhotoLongPressListener5(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public void a() {
		activity.selectedImageIndex = 5;
		activity.highlightSelectedSlot();
	}

}
