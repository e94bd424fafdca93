/*
 * Callback for GalleryLoader.loadFolders; the list holds FolderItem objects.
 */
package com.melriza.gallery;

import java.util.List;

/**
 * Receives the gallery's folders on the UI thread once GalleryLoader has grouped them.
 */
public interface GalleryListener {

	void onFoldersLoaded(List theFolderList);
}
