package com.melriza.activity;

/**
 * Interface g callback: a() marks image slot 1 as selected and refreshes highlight.
 */
final class AltModeListener1 implements uk.co.senab.photoview.g {

	final MainActivity activity;
	
	private AltModeListener1(MainActivity mainactivity) {
		activity = mainactivity;
	}

	AltModeListener1(MainActivity mainactivity, byte ignored) {
		this(mainactivity);
	}

	@Override
	public void a() {
		activity.selectedImageIndex = 1;
		activity.highlightSelectedSlot();

	}

}
