package com.melriza.activity;

/**
 * Interface f callback: a() marks image slot 1 as selected and refreshes highlight.
 */
final class ModeListener1 implements uk.co.senab.photoview.f {

	final MainActivity activity;

	private ModeListener1(MainActivity mainactivity) {
		activity = mainactivity;
	}

	ModeListener1(MainActivity mainactivity, byte ignored) {
		this(mainactivity);
	}

	@Override
	public void a() {
		activity.selectedImageIndex = 1;
		activity.highlightSelectedSlot();
	}

}
