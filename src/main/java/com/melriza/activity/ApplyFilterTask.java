/*
 * Runs a photo filter off the UI thread. doInBackground reads the selected slot's bitmap from the
 * activity and filters it, and onPostExecute puts the result on that slot's ImageView on the UI
 * thread. Both steps index by selectedImageIndex, so it must stay between 1 and 6 and unchanged
 * from start to finish, or the result lands in another slot.
 */
package com.melriza.activity;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.lightbox.android.photoprocessing.PhotoProcessing;

/**
 * Filters the selected slot's photo with the filter number given to execute and shows the result
 * in that slot. The slot's stored bitmap stays the original, so refreshSelectedImage restores it.
 */
final class ApplyFilterTask extends AsyncTask {

	final MainActivity activity;

	ApplyFilterTask(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	protected Object doInBackground(Object... params) {
		Bitmap[] bitmaps = { activity.bitmap1, activity.bitmap2,
				activity.bitmap3, activity.bitmap4, activity.bitmap5,
				activity.bitmap6 };
		// selectedImageIndex is 1-based: slot 1 maps to index 0, so a value outside 1..6 throws
		// ArrayIndexOutOfBoundsException.
		Bitmap source = bitmaps[activity.selectedImageIndex - 1];
		// An empty slot has nothing to filter.
		return source == null ? null : PhotoProcessing.filterPhoto(source,
				(Integer) params[0]);
	}

	@Override
	protected void onPostExecute(Object result) {
		ImageView[] images = { activity.image1, activity.image2,
				activity.image3, activity.image4, activity.image5,
				activity.image6 };
		// A null result comes from an empty slot and leaves the view as it is.
		if (result != null) {
			images[activity.selectedImageIndex - 1]
					.setImageBitmap((Bitmap) result);
		}
	}
}
