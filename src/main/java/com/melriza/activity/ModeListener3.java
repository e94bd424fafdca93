package com.melriza.activity;

/**
 * Interface f callback: a() marks image slot 3 as selected and refreshes highlight.
 */
final class ModeListener3 implements uk.co.senab.photoview.f {

	final MainActivity activity;

	private ModeListener3(MainActivity mainactivity) {
		activity = mainactivity;
	}

	ModeListener3(MainActivity mainactivity, byte ignored) {
		this(mainactivity);
	}

	@Override
	public void a() {
		activity.selectedImageIndex = 3;
		activity.highlightSelectedSlot();

	}

}
