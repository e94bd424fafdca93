/*
 * Turns a tap in the folder grid into loading that folder's photos. The position indexes
 * folderList, so the grid must show folderList in the same order. The folder grid is hidden before
 * the photo list loads.
 */
package com.melriza.activity;

import android.view.View;
import android.widget.AdapterView;

import com.melriza.folder.FolderItem;

/**
 * A tap on a gallery folder hides the folders and lists that folder's photos.
 */
final class FolderItemClickListener implements
		AdapterView.OnItemClickListener {

	final MainActivity activity;

	FolderItemClickListener(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		activity.folderGrid.setVisibility(View.GONE);
		activity.loadGalleryPhotos(((FolderItem) activity.folderList
				.get(position)).path);
	}
}
