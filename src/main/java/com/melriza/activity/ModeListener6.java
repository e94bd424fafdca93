package com.melriza.activity;

/**
 * Interface f callback: a() marks image slot 6 as selected and refreshes highlight.
 */
final class ModeListener6 implements uk.co.senab.photoview.f {

	final MainActivity activity;

	private ModeListener6(MainActivity mainactivity) {
		activity = mainactivity;
	}

	ModeListener6(MainActivity mainactivity, byte ignored) {
		this(mainactivity);
	}

	@Override
	public void a() {
		activity.selectedImageIndex = 6;
		activity.highlightSelectedSlot();
	}

}
