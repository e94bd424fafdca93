package com.melriza.activity;

/**
 * Interface g callback: a() marks image slot 6 as selected and refreshes highlight.
 */
final class PhotoLongPressListener6 implements uk.co.senab.photoview.g {

	final MainActivity activity;

	PhotoLongPressListener6(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public void a() {
		activity.selectedImageIndex = 6;
		activity.highlightSelectedSlot();
	}

}
