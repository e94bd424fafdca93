package com.melriza.activity;

/**
 * Interface f callback: a() marks image slot 5 as selected and refreshes highlight.
 */
final class ModeListener5 implements uk.co.senab.photoview.f {

	final MainActivity activity;

	private ModeListener5(MainActivity mainactivity) {
		activity = mainactivity;
	}

	ModeListener5(MainActivity mainactivity, byte ignored) {
		this(mainactivity);
	}

	@Override
	public void a() {
		activity.selectedImageIndex = 5;
		activity.highlightSelectedSlot();
	}

}
