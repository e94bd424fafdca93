/*
 * Feeds a gallery pick through the camera result path. The position must index photoPaths in the
 * order the photo grid shows them.
 */
package com.melriza.activity;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

/**
 * A tap on gallery photo N puts it into the selected slot the way a camera photo goes in, then
 * closes the gallery.
 */
final class PhotoItemClickListener implements
		AdapterView.OnItemClickListener {

	final MainActivity activity;

	PhotoItemClickListener(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		activity.cameraFile = new File((String) activity.photoPaths
				.get(position));
		// The Intent passed is null, so the picked photo reaches the activity only through
		// cameraFile, which is why cameraFile is set first.
		activity.onActivityResult(0, Activity.RESULT_OK, null);
		activity.galleryFlipper.setVisibility(View.GONE);
	}
}
