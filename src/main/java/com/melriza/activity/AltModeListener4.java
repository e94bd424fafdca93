package com.melriza.activity;

/**
 * Interface g callback: a() marks image slot 4 as selected and refreshes highlight.
 */
final class AltModeListener4 implements uk.co.senab.photoview.g {

	final MainActivity activity;

	private AltModeListener4(MainActivity mainactivity) {
		activity = mainactivity;
	}

	AltModeListener4(MainActivity mainactivity, byte ignored) {
		this(mainactivity);
	}

	@Override
	public void a() {
		activity.selectedImageIndex = 4;
		activity.highlightSelectedSlot();
	}

}
