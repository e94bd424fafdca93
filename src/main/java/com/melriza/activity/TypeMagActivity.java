/*
 * Launcher screen of frame thumbnails. A tap hands the choice to MainActivity through two static
 * fields rather than Intent extras. The fields are written before startActivity, so the new screen
 * can read them. frameThumbIds and frameImageCounts both run parallel to the grid positions.
 */
package com.melriza.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.ae.photos.R;
import com.melriza.adapter.FrameAdapter;

/**
 * Launcher: a grid of the 30 frames. Tapping frame N sets frameIndex to N and imageCount to the
 * number of photo slots of layout fN, then opens MainActivity with that frame.
 */
public class TypeMagActivity extends Activity implements
		AdapterView.OnItemClickListener {

	/**
	 * Static, so the last choice stays visible to any later instance and to MainActivity.
	 */
	public static int frameIndex, imageCount;

	/** Photo slots of layouts f0..f29, in the same order. */
	static final int[] frameImageCounts = { 1, 2, 2, 3, 3, 4, 4, 5, 6, 2, 3, 4,
			5, 6, 2, 3, 4, 5, 6, 2, 3, 4, 5, 6, 2, 3, 4, 3, 4, 6 };

	/**
	 * Thumbnail N must show layout fN, because the grid position indexes both this array and
	 * frameImageCounts, and both hold 30 entries.
	 */
	int[] frameThumbIds = { R.drawable.thumb_f0, R.drawable.thumb_f1,
			R.drawable.thumb_f2, R.drawable.thumb_f3, R.drawable.thumb_f4,
			R.drawable.thumb_f5, R.drawable.thumb_f6, R.drawable.thumb_f7,
			R.drawable.thumb_f8, R.drawable.thumb_f9, R.drawable.thumb_f10,
			R.drawable.thumb_f11, R.drawable.thumb_f12, R.drawable.thumb_f13,
			R.drawable.thumb_f14, R.drawable.thumb_f15, R.drawable.thumb_f16,
			R.drawable.thumb_f17, R.drawable.thumb_f18, R.drawable.thumb_f19,
			R.drawable.thumb_f20, R.drawable.thumb_f21, R.drawable.thumb_f22,
			R.drawable.thumb_f23, R.drawable.thumb_f24, R.drawable.thumb_f25,
			R.drawable.thumb_f26, R.drawable.thumb_f27, R.drawable.thumb_f28,
			R.drawable.thumb_f29 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_type_mag);
		GridView frameGrid = (GridView) findViewById(R.id.type_mag_grid);
		frameGrid.setAdapter(new FrameAdapter(this, frameThumbIds));
		frameGrid.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		frameIndex = position;
		// Position 8, for example, gives frameImageCounts[8] = 6 slots.
		imageCount = frameImageCounts[position];
		startActivity(new Intent(this, MainActivity.class));
	}
}
