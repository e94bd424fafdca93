/*
 * Immutable value that GalleryLoader builds once per folder. FolderAdapter shows name and
 * newestPhotoPath, and a tap passes path on.
 */
package com.melriza.folder;

/**
 * One gallery folder: its name, its path and the path of its newest photo.
 */
public final class FolderItem {

	public final String name, path, newestPhotoPath;

	public FolderItem(String name, String path, String newestPhotoPath) {
		this.name = name;
		this.path = path;
		this.newestPhotoPath = newestPhotoPath;
	}
}
