/*
 * Mirrors each checkbox's checked state into the adapter's checkedStates, keyed per button.
 */
package com.melriza.activity;

import android.widget.CompoundButton;

final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

	final ImageChooserAdapter adapter;
	CheckChangeListener(ImageChooserAdapter imagechooseradapter) {
		adapter = imagechooseradapter;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		// The tag must be a non-null Integer, because it is unboxed to the int key that
		// SparseBooleanArray.put takes.
		adapter.checkedStates.put((Integer) buttonView.getTag(),
				isChecked);
	}

}
