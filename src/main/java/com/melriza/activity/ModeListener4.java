package com.melriza.activity;

/**
 * Interface f callback: a() marks image slot 4 as selected and refreshes highlight.
 */
final class ModeListener4 implements uk.co.senab.photoview.f {

	final MainActivity activity;
	
	private ModeListener4(MainActivity mainactivity) {
		activity = mainactivity;
	}

	ModeListener4(MainActivity mainactivity, byte ignored) {
		this(mainactivity);
	}

	@Override
	public void a() {
		activity.selectedImageIndex = 4;
		activity.highlightSelectedSlot();
	}

}
