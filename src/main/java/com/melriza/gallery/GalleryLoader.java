/*
 * loadFolders starts a one-off AsyncTask. The background step queries MediaStore for image file
 * paths and keeps the first path seen for each parent folder. The UI-thread step then hands the
 * list to the listener.
 */
package com.melriza.gallery;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.melriza.folder.FolderItem;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Groups the device's photos by folder off the UI thread. Photos come newest first, so each
 * folder's first photo is its newest and folders follow the date of their newest photo.
 */
public final class GalleryLoader {

	public static void loadFolders(final Context context,
			final GalleryListener listener) {
		new AsyncTask<Void, Void, List>() {

			@Override
			protected List doInBackground(Void... params) {
				// Keyed by folder path. LinkedHashMap keeps insertion order, which is the order in
				// which folders first appear in the newest-first cursor.
				LinkedHashMap<String, FolderItem> folders = new LinkedHashMap<String, FolderItem>();
				Cursor cur = context.getContentResolver().query(
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						new String[] { MediaStore.Images.Media.DATA }, null,
						null, MediaStore.Images.Media.DATE_ADDED + " DESC");
				// A null cursor yields an empty list.
				if (cur != null) {
					while (cur.moveToNext()) {
						File photo = new File(cur.getString(0));
						File dir = photo.getParentFile();
						// Later, older photos of a folder already seen are skipped. For example,
						// with beach.jpg in Pictures/Trip newer than old.jpg in DCIM, the list is
						// Trip then DCIM.
						if (!folders.containsKey(dir.getPath())) {
							folders.put(dir.getPath(), new FolderItem(dir.getName(),
									dir.getPath(), photo.getPath()));
						}
					}
					cur.close();
				}
				// Copied into an ArrayList so listeners can index folders by position.
				return new ArrayList<FolderItem>(folders.values());
			}

			@Override
			protected void onPostExecute(List folders) {
				listener.onFoldersLoaded(folders);
			}
		}.execute();
	}
}
