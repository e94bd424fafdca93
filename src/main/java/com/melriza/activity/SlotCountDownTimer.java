/*
 * A 3000 ms timer with 1000 ms ticks that does nothing on each tick. selectedColor is read only at
 * finish, so a colour picked during the countdown is the one applied.
 */
package com.melriza.activity;

import android.os.CountDownTimer;

/**
 * Ends the orange highlight of the selected slot a few seconds after the camera/gallery panel
 * appears: every slot goes back to selectedColor.
 */
final class SlotCountDownTimer extends CountDownTimer {

	final MainActivity activity;

	SlotCountDownTimer(MainActivity mainactivity) {
		super(3000, 1000);
		activity = mainactivity;
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

	@Override
	public void onFinish() {
		activity.setFrameBackgroundColor(activity.selectedColor);
	}
}
