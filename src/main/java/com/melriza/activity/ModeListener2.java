package com.melriza.activity;

/**
 * Interface f callback: a() marks image slot 2 as selected and refreshes highlight.
 */
final class ModeListener2 implements uk.co.senab.photoview.f {

	final MainActivity activity;

	private ModeListener2(MainActivity mainactivity) {
		activity = mainactivity;
	}

	ModeListener2(MainActivity mainactivity, byte ignored) {
		this(mainactivity);
	}

	@Override
	public void a() {
		activity.selectedImageIndex = 2;
		activity.highlightSelectedSlot();

	}
}
