/*
 * Adapter for the folder grid over a list of FolderItem. The list is kept by reference, not
 * copied. Each cell is inflated once, then recycled and refilled with that folder's thumbnail and
 * name on every getView.
 */
package com.melriza.folder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ae.photos.R;
import com.melriza.imageloader.ImageLoader;

import java.util.List;

/**
 * Grid cells of the gallery folders: the newest photo as thumbnail and the folder's name.
 */
public final class FolderAdapter extends BaseAdapter {

	private Context context;
	private List folders;
	private ImageLoader imageLoader;

	public FolderAdapter(Context context, List folders) {
		this.context = context;
		this.folders = folders;
		// One loader per adapter; its thumbnail size comes from this context's screen width.
		imageLoader = new ImageLoader(context);
	}

	@Override
	public int getCount() {
		return folders.size();
	}

	@Override
	public Object getItem(int position) {
		return folders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell skips inflation; its image and name are overwritten below, so no stale
		// content stays.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_gridview_folder, null);
		}
		FolderItem folder = (FolderItem) folders.get(position);
		// Decodes the file on the calling UI thread, down-sampled by ImageLoader.
		imageLoader.displayImage(folder.newestPhotoPath,
				(ImageView) convertView.findViewById(R.id.item_folder_image));
		((TextView) convertView.findViewById(R.id.item_folder_name))
				.setText(folder.name);
		return convertView;
	}
}
