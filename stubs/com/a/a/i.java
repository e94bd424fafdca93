// Stand-in for the animator library under the name the app calls: hands on to
// android.animation.ObjectAnimator.
package com.a.a;

import android.animation.ObjectAnimator;

public final class i {

	private final ObjectAnimator animator;

	private i(ObjectAnimator animator) {
		this.animator = animator;
	}

	public static i a(Object target, String property, float[] values) {
		return new i(ObjectAnimator.ofFloat(target, property, values));
	}

	public i d() {
		animator.setDuration(300);
		return this;
	}

	public void a() {
		animator.start();
	}
}
