/*
 * Supplies a grid of square thumbnails, one per entry in the activity's photoPaths, each loaded by
 * its path through an ImageLoader built from the given context.
 */
package com.melriza.activity;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import com.ae.photos.R;
import com.melriza.customview.SquareImageView;
import com.melriza.imageloader.ImageLoader;

import java.util.ArrayList;

public final class ImageChooserAdapter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
	ArrayList items;
	ImageLoader imageLoader;
	/**
	 * Checked state per position, written by CheckChangeListener and keyed by the Integer tags of
	 * the buttons.
	 */
	SparseBooleanArray checkedStates;
	CompoundButton.OnCheckedChangeListener checkListener;
	final MainActivity activity;

	public ImageChooserAdapter(MainActivity mainactivity, Context context,
			ArrayList items) {
		checkListener = new CheckChangeListener(this);
		activity = mainactivity;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		imageLoader = new ImageLoader(context);
		checkedStates = new SparseBooleanArray();
		this.items = items;
	}

	@Override
	public int getCount() {
		// The row count is read from activity.photoPaths on each call, so it follows that list as
		// it changes.
		return activity.photoPaths.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Only a null convertView is inflated, with no parent; a recycled row is reused and gets
		// its image view pointed at the new path.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_gridview_choose_image,
					null);
		}

		SquareImageView imageView = (SquareImageView) convertView
				.findViewById(R.id.imageView1);

		// Any exception from the String cast or the load is caught here, and the row is still
		// returned.
		try {
			imageLoader.displayImage((String) activity.photoPaths.get(position), imageView);

		} catch (Exception ex) {
		}

		return convertView;
	}

}
