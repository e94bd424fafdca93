package com.melriza.activity;

/**
 * Interface g callback: a() marks image slot 3 as selected and refreshes highlight.
 */
final class AltModeListener3 implements uk.co.senab.photoview.g {

	final MainActivity activity;

	private AltModeListener3(MainActivity mainactivity) {
		activity = mainactivity;
	}

	AltModeListener3(MainActivity mainactivity, byte ignored) {
		this(mainactivity);
	}

	@Override
	public void a() {
		activity.selectedImageIndex = 3;
		activity.highlightSelectedSlot();

	}

}
