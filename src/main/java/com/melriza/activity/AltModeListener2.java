package com.melriza.activity;

/**
 * Interface g callback: a() marks image slot 2 as selected and refreshes highlight.
 */
final class AltModeListener2 implements uk.co.senab.photoview.g {

	final MainActivity activity;

	private AltModeListener2(MainActivity mainactivity) {
		activity = mainactivity;
	}

	AltModeListener2(MainActivity mainactivity, byte ignored) {
		this(mainactivity);
	}

	@Override
	public void a() {
		activity.selectedImageIndex = 2;
		activity.highlightSelectedSlot();

	}

}
