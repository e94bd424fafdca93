package com.melriza.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.ae.photos.R;
import com.lightbox.android.photoprocessing.PhotoProcessing;
import com.melriza.adapter.BitmapFilterAdapter;
import com.melriza.listviewhorizon.HorizontalListView;

import java.util.ArrayList;

/**
 * Builds the filter preview bitmaps only while filterPreviews is null. Later runs just rebind the
 * existing list.
 */
final class LoadFilterTask extends AsyncTask {

	final MainActivity activity;

	LoadFilterTask(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	protected Object doInBackground(Object... params) {
		if (activity.filterPreviews == null) {

			activity.filterPreviews = new ArrayList<Bitmap>();
			Bitmap myBitmap = BitmapFactory.decodeResource(
					activity.getResources(), R.drawable.bm_filter);
			// If decoding fails, filterPreviews stays empty but non-null, so it is never rebuilt.
			if (myBitmap != null) {
				// first entry is the unfiltered image, then one per filter
				activity.filterPreviews.add(myBitmap);
				// Entry 0 is unfiltered, and entries 1 to 12 come from PhotoProcessing.filterPhoto
				// with i. That gives 13 entries, with position equal to filter number.
				for (int i = 1; i < 13; i++) {
					Bitmap bm = PhotoProcessing.filterPhoto(myBitmap, i);
					activity.filterPreviews.add(bm);
				}

			}
			return null;
		} else {
			return null;
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		activity.horizontalList = (HorizontalListView) activity.filterView
				.findViewById(R.id.view_filter_lv_horizon);
		activity.horizontalList.setListAdapter(new BitmapFilterAdapter(
				activity.context, activity.filterPreviews));
		// Horizontal ListView onclick listener
		activity.horizontalList
				.setOnItemClickListener(new FilterItemClickListener(this));
	}
}
