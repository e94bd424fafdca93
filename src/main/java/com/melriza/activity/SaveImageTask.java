/*
 * The activity fields storagePath, savedFileName, savedImagePath, outStream and imageSaved are set
 * in the background step and read again in onPostExecute, and AsyncTask runs that step only after
 * doInBackground returns. The first execute argument becomes mode. In the "save" branch the file
 * gets a timestamped name and a toast follows. Otherwise the fixed name myPhoto.jpg is written and
 * its path goes to sharePhoto.
 */
package com.melriza.activity;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Captures mainFrame on the UI thread and writes it as a JPEG in the background, then on the UI
 * thread shows a toast or opens the file. If that fails, it retries under a second storage path.
 */
final class SaveImageTask extends AsyncTask {

	final MainActivity activity;
	/**
	 * Drawing cache of mainFrame, taken in onPreExecute and used by both the background write and
	 * the retry on the UI thread.
	 */
	Bitmap bitmap;
	/**
	 * Set from the first execute argument and read again in onPostExecute to choose between the
	 * toast and sharing.
	 */
	String mode = "";

	SaveImageTask(MainActivity mainactivity) {
		activity = mainactivity;
	}

	/**
	 * Only params[0] is read. Any exception, such as a null bitmap or a failed write, sets
	 * imageSaved to false instead of propagating.
	 */
	private Void saveImage(String params[]) {
		try {
			mode = params[0];

			activity.storagePath = Environment.getExternalStorageDirectory()
					.toString();
			File storageDirectory = new File(activity.storagePath + "/"
					+ activity.saveFolderName + "/");

			if (!storageDirectory.exists()) {
				storageDirectory.mkdirs();
			}
			// Passes the timestamp through removeChar for '-', '_' and ':' in turn, then trims it
			// to form the base file name.
			String nameFile = MainActivity.removeChar(MainActivity.removeChar(
					MainActivity.removeChar(MainActivity.getTimestamp(), '-'), '_'), ':')
					.trim();
			// Outside the "save" branch the name is fixed, so each share writes over the same
			// myPhoto.jpg.
			if (mode == "save") {
				activity.savedFileName = nameFile + ".jpg";
			} else
				activity.savedFileName = "myPhoto.jpg";

			activity.savedImagePath = activity.storagePath + "/"
					+ activity.saveFolderName + "/" + activity.savedFileName;
			// The JPEG is encoded at quality 100 into memory first and then written with a single
			// write call.
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

			// Create a media file name
			File mediaFile = new File(storageDirectory,
					activity.savedFileName);

			// createNewFile returns false without error when the file exists, and the
			// FileOutputStream that follows truncates it.
			mediaFile.createNewFile();
			activity.outStream = new FileOutputStream(mediaFile);
			activity.outStream.write(bytes.toByteArray());
			activity.outStream.close();

			String[] paths = new String[] { activity.storagePath + "/"
					+ activity.saveFolderName + "/"
					+ activity.savedFileName };
			String[] mimes = new String[] { "image/*" };

			// Asks the media scanner to index the new file so other apps can list it. No
			// completion callback is given.
			MediaScannerConnection.scanFile(activity.context, paths, mimes,
					null);

			// Reached only after the write and the scan request have both returned without
			// throwing.
			activity.imageSaved = true;

		} catch (Exception e) {
			activity.imageSaved = false;
		}

		return null;

	}

	@Override
	protected Object doInBackground(Object... paramsInput) {
		return saveImage(new String[] { (String) paramsInput[0] });
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);

		try {
			if (activity.imageSaved) {// success get image from mainFrame,
										// saved
										// all
										// done

				activity.mainFrame.destroyDrawingCache();
				activity.hideLoading();

				if (mode == "save") {
					activity.showToast("Image saved Sdcard");
				} else {
					MainActivity.sharePhoto(activity, activity.savedImagePath);
				}
			} else {
				// unsave in sdcard, try with 2nd memory mnt/sdcard2
				try {
					// Runs on the UI thread and reuses the bitmap captured in onPreExecute. If
					// that bitmap is null, compress throws and the failure toast is shown.
					activity.storagePath = "mnt/sdcard2";
					File storageDirectory = new File(activity.storagePath
							+ "/" + activity.saveFolderName + "/");

					if (!storageDirectory.exists()) {
						storageDirectory.mkdirs();
					}
					String nameFile = MainActivity.removeChar(MainActivity.removeChar(
							MainActivity.removeChar(MainActivity.getTimestamp(), '-'), '_'), ':')
							.trim();
					// The retry always uses a timestamped name, even when mode leads to sharing.
					activity.savedFileName = nameFile + ".jpg";
					activity.savedImagePath = activity.storagePath + "/"
							+ activity.saveFolderName + "/" + activity.savedFileName;

					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

					// Create a media file name
					File mediaFile = new File(storageDirectory,
							activity.savedFileName);
					mediaFile.createNewFile();
					activity.outStream = new FileOutputStream(mediaFile);
					activity.outStream.write(bytes.toByteArray());
					activity.outStream.close();

					String[] paths = new String[] { activity.storagePath + "/"
							+ activity.saveFolderName + "/"
							+ activity.savedFileName };
					String[] mimes = new String[] { "image/*" };

					MediaScannerConnection.scanFile(activity.context, paths,
							mimes, null);

					activity.hideLoading();

					activity.mainFrame.destroyDrawingCache();
					if (mode == "save") {
						activity.showToast("Image saved Sdcard");
					} else {
						MainActivity.sharePhoto(activity, activity.savedImagePath);
					}
				} catch (Exception e) {
					// Reached when the retry throws too. The loading indicator is hidden before
					// the failure toast.
					activity.hideLoading();
					activity.showToast("Image can not saved, please test your memory");
				}

			}
		} catch (Exception e) {
			
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// The background colour is applied before the capture, so it appears in the saved image.
		activity.setFrameBackgroundColor(activity.selectedColor);
		activity.mainFrame.setDrawingCacheEnabled(true);
		activity.mainFrame.refreshDrawableState();
		// The cache is built here on the UI thread and then compressed off it in saveImage.
		bitmap = activity.mainFrame.getDrawingCache();
		activity.showLoading();
	}
}
