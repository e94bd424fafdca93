/*
 * Drives the real activities under Robolectric. Each test opens a frame from the launcher, taps
 * views and answers dialogs, then checks MainActivity's fields and views. setUp makes AsyncTask
 * bodies run inline and installs a fake media provider. idle drains the main looper so posted work
 * finishes before the asserts. Tests that block save folders remove what they left under mnt in
 * finally blocks.
 */
package com.melriza.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ae.photos.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import device.MediaProvider;

/**
 * What the app does, reached by the clicks a user makes, then the rules it rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class CollageTest {

	@Before
	public void setUp() {
		// Runs each AsyncTask body on the calling thread, so filtering, gallery loading and saving
		// happen during the click. Their results reach the UI once the main looper is idled.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// MediaStore queries go to the fake device.MediaProvider registered under the media
		// authority.
		Robolectric.setupContentProvider(MediaProvider.class, "media");
	}

	static void idle() {
		// Runs main-looper messages that are due now; delayed ones, such as the highlight timer,
		// need idleFor instead.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps frame n in the launcher and opens the editing screen it starts. */
	static MainActivity openFrame(int n) {
		TypeMagActivity launcher = Robolectric.buildActivity(TypeMagActivity.class).setup().get();
		GridView grid = launcher.findViewById(R.id.type_mag_grid);
		// Calls TypeMagActivity.onItemClick with position n. The Intent it starts is only
		// recorded, so the next line builds MainActivity from it by hand.
		grid.performItemClick(null, n, n);
		Intent next = shadowOf(launcher).getNextStartedActivity();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		// Lets posted work from MainActivity's startup finish before the test taps anything.
		idle();
		return activity;
	}

	static void writeJpeg(File file, int color) throws IOException {
		file.getParentFile().mkdirs();
		// 120 by 90 pixels of a single colour, so any pixel shows that colour and a filter's
		// change is easy to measure.
		Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
	}

	/** Taps the slot, then Camera; the camera app writes a JPEG to EXTRA_OUTPUT and answers OK. */
	static void takePhoto(MainActivity activity, int slotId, int color) throws IOException {
		// Tapping the slot selects it and shows the camera/gallery panel that holds bt_camera.
		activity.findViewById(slotId).performClick();
		activity.findViewById(R.id.bt_camera).performClick();
		Intent capture = shadowOf(activity).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		// The activity chose the output file; the test plays the camera app by writing a JPEG
		// there before answering RESULT_OK.
		Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		writeJpeg(new File(output.getPath()), color);
		// receiveResult delivers onActivityResult for the recorded capture Intent.
		shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
		idle();
	}

	static Bitmap shown(ImageView view) {
		// Works only when the view holds a BitmapDrawable; a slot never filled makes the cast
		// throw.
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	static int colorOf(View view) {
		// Slot borders are plain colour backgrounds; any other drawable makes the cast fail.
		return ((ColorDrawable) view.getBackground()).getColor();
	}

	static AlertDialog latestDialog() {
		// Idles first, so a dialog shown through posted work is already recorded.
		idle();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		idle();
	}

	static File savedFolder(MainActivity activity) {
		// The app saves into this folder under external storage; its name comes from the
		// nameFolderSaveSdcard string.
		return new File(Environment.getExternalStorageDirectory(),
				activity.getString(R.string.nameFolderSaveSdcard));
	}

	/** Puts a plain file where the folder should be, so no image can be written into it. */
	static void block(File folder) throws IOException {
		deleteTree(folder);
		folder.getParentFile().mkdirs();
		// A plain file at the folder's path makes creating the folder and writing inside it fail.
		folder.createNewFile();
	}

	static void deleteTree(File file) {
		// listFiles returns null for a plain file or a missing path, which ends the recursion;
		// deletion then runs bottom-up.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteTree(child);
			}
		}
		file.delete();
	}

	@Test
	public void tapOnFrameOpensItWithItsSlots() {
		// Frame 8 has six slots (frameImageCounts[8] = 6), so image6 and its border rl_bg_iv6
		// exist. Frame 1 has two slots and no image3.
		MainActivity activity = openFrame(8);
		assertEquals(8, TypeMagActivity.frameIndex);
		assertEquals(6, TypeMagActivity.imageCount);
		assertNotNull(activity.findViewById(R.id.image6));
		assertNotNull(activity.findViewById(R.id.rl_bg_iv6));
		assertNull(openFrame(1).findViewById(R.id.image3));
	}

	@Test
	public void slotIsSelectedAndHighlightEnds() throws Exception {
		MainActivity activity = openFrame(8);
		// A plain click selects slot 2 and opens the camera/gallery panel.
		activity.findViewById(R.id.image2).performClick();
		assertEquals(2, activity.selectedImageIndex);
		assertEquals(View.VISIBLE, activity.cameraGalleryFlipper.getVisibility());
		int[] slots = { R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image6 };
		// Fills every slot with a photo. The panel is hidden afterwards, so the later VISIBLE
		// check shows that the long press reopened it.
		for (int slot : slots) {
			takePhoto(activity, slot, Color.BLUE);
		}
		activity.cameraGalleryFlipper.setVisibility(View.GONE);

		// a long press on the filled slot 6 goes through the photo-view attacher
		long now = SystemClock.uptimeMillis();
		activity.image6.dispatchTouchEvent(MotionEvent.obtain(now, now,
				MotionEvent.ACTION_DOWN, 10, 10, 0));
		// One second passes the long-press timeout, so the press fires without any release event.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(6, activity.selectedImageIndex);
		// The selected slot's border turns Orange, which starts the three-second
		// SlotCountDownTimer.
		assertEquals(activity.getResources().getColor(R.color.Orange),
				colorOf(activity.frameBg6));
		assertEquals(View.VISIBLE, activity.cameraGalleryFlipper.getVisibility());
		// Four more seconds pass the timer's 3000 ms, so onFinish resets the border to
		// selectedColor, which is white here.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(Color.WHITE, colorOf(activity.frameBg6));
	}

	@Test
	public void cameraPhotoGoesIntoTheSelectedSlot() throws Exception {
		MainActivity activity = openFrame(0);
		// Frame 0 has a single slot.
		takePhoto(activity, R.id.image1, Color.GREEN);
		assertNotNull(activity.bitmap1);
		// The slot shows the very bitmap stored in bitmap1.
		assertSame(activity.bitmap1, shown(activity.image1));
		assertNotNull(activity.photoViewAttacher1);
		// Loading the photo also closes the camera/gallery panel.
		assertEquals(View.GONE, activity.cameraGalleryFlipper.getVisibility());
	}

	@Test
	public void galleryPhotoGoesIntoTheSelectedSlot() throws Exception {
		File root = Environment.getExternalStorageDirectory();
		File old = new File(root, "DCIM/old.jpg");
		File trip = new File(root, "Pictures/Trip/beach.jpg");
		writeJpeg(old, Color.GRAY);
		writeJpeg(trip, Color.YELLOW);
		// old.jpg gets an older timestamp, so in the newest-first order Pictures/Trip comes before
		// DCIM.
		old.setLastModified(1000000000000L);
		MainActivity activity = openFrame(0);
		activity.findViewById(R.id.image1).performClick();
		activity.findViewById(R.id.bt_gallery).performClick();
		idle();
		assertEquals(View.VISIBLE, activity.galleryFlipper.getVisibility());
		// Two folders, because GalleryLoader keeps one entry per parent folder.
		assertEquals(2, activity.folderGrid.getAdapter().getCount());

		// Folder 0 is Pictures/Trip, the folder of the newest photo, which holds only beach.jpg.
		activity.folderGrid.performItemClick(null, 0, 0);
		assertEquals(View.VISIBLE, activity.photoGrid.getVisibility());
		assertEquals(1, activity.photoGrid.getAdapter().getCount());
		activity.photoGrid.performItemClick(null, 0, 0);
		// imagePath1 records the path of the picked file.
		assertEquals(trip.getPath(), activity.imagePath1);
		assertSame(activity.bitmap1, shown(activity.image1));
		assertEquals(View.GONE, activity.galleryFlipper.getVisibility());
	}

	@Test
	public void filterShowsFilteredPhotoAndZeroRestoresIt() throws Exception {
		MainActivity activity = openFrame(0);
		// Red and green differ in this colour, so the effect of filter 1 on those channels can be
		// measured.
		takePhoto(activity, R.id.image1, Color.rgb(200, 120, 40));
		activity.findViewById(R.id.bt_filter).performClick();
		assertEquals(View.VISIBLE, activity.filterFlipper.getVisibility());
		ViewGroup previews = (ViewGroup) activity.horizontalList.getChildAt(0);
		// The preview row holds 13 entries; entry 0 restores the original.
		assertEquals(13, previews.getChildCount());

		previews.getChildAt(1).performClick();
		// Lets ApplyFilterTask's onPostExecute put the filtered bitmap on the slot.
		idle();
		Bitmap filtered = shown(activity.image1);
		assertNotSame(activity.bitmap1, filtered);
		int pixel = filtered.getPixel(5, 5);
		// The filtered pixel's red and green match within 2, while the stored original keeps them
		// apart. So the filter ran and bitmap1 was left unchanged.
		assertEquals(Color.red(pixel), Color.green(pixel), 2);
		assertNotEquals(Color.red(activity.bitmap1.getPixel(5, 5)),
				Color.green(activity.bitmap1.getPixel(5, 5)));

		// Preview 0 brings back the stored original at once, with no idle needed.
		previews.getChildAt(0).performClick();
		assertSame(activity.bitmap1, shown(activity.image1));
	}

	@Test
	public void captionTakesTextTypefaceColourAndBackground() {
		MainActivity activity = openFrame(0);
		// main_tv_4 is a caption of frame 0; clicking it selects it and opens the text editor.
		TextView caption = activity.findViewById(R.id.main_tv_4);
		caption.performClick();
		assertEquals(View.VISIBLE, activity.editTextFlipper.getVisibility());
		activity.inputEditText.setText("Hello");
		// font_text_3 sets currentTypeface, which goes straight onto the selected caption.
		activity.findViewById(R.id.font_text_3).performClick();
		assertSame(activity.currentTypeface, caption.getTypeface());
		assertNotNull(activity.currentTypeface);

		activity.findViewById(R.id.bt_text_color).performClick();
		// Pressing Ok without moving the picker applies its starting colour, and the caption ends
		// up white.
		press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(Color.WHITE, caption.getCurrentTextColor());

		// decorListView is a HorizontalListView, so its child 0 is the row and the row's child 2
		// is decor 2.
		ViewGroup decors = (ViewGroup) activity.decorListView.getChildAt(0);
		decors.getChildAt(2).performClick();
		assertNotNull(caption.getBackground());

		activity.findViewById(R.id.bt_edittext_ok).performClick();
		// The typed text reaches the caption only at Ok, which also closes the editor.
		assertEquals("Hello", caption.getText().toString());
		assertEquals(View.GONE, activity.editTextFlipper.getVisibility());
	}

	@Test
	public void pickedFrameColourGoesOnEverySlot() {
		MainActivity activity = openFrame(1);
		activity.findViewById(R.id.bt_color).performClick();
		AlertDialog dialog = latestDialog();
		View satBri = dialog.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
		long now = SystemClock.uptimeMillis();
		// Touches the right edge of the saturation/brightness square, where saturation is full, so
		// the picked colour cannot be white.
		satBri.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
				satBri.getWidth() - 1, satBri.getHeight() / 2, 0));
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		assertNotEquals(Color.WHITE, activity.selectedColor);
		// Both slots of frame 1 take the picked colour.
		assertEquals(activity.selectedColor, colorOf(activity.frameBg1));
		assertEquals(activity.selectedColor, colorOf(activity.frameBg2));
	}

	@Test
	public void chosenBackgroundShowsBehindTheFrame() {
		MainActivity activity = openFrame(0);
		activity.findViewById(R.id.bt_background).performClick();
		AlertDialog dialog = latestDialog();
		GridView grid = dialog.findViewById(R.id.dialog_bg_gridview);
		assertEquals(activity.backgroundResIds.length, grid.getAdapter().getCount());
		// Position 3 holds bg4 in backgroundResIds; the tap shows it and closes the dialog.
		grid.performItemClick(null, 3, 3);
		assertFalse(dialog.isShowing());
		Bitmap expected = BitmapFactory.decodeResource(activity.getResources(), R.drawable.bg4);
		// Compares one pixel against a fresh decode of bg4 rather than comparing drawables.
		assertEquals(expected.getPixel(0, 0), shown(activity.backgroundImageView).getPixel(0, 0));

		activity.findViewById(R.id.bt_background).performClick();
		// The same dialog object shows again on the second tap, so the activity reuses it.
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.dialog_bg_bt_close).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void frameTogglesSquareAndFull() {
		MainActivity activity = openFrame(0);
		View toggle = activity.findViewById(R.id.ibt_changeType_Frame);
		// The first tap makes the frame a square with sides of screenWidth; the second restores a
		// MATCH_PARENT height.
		toggle.performClick();
		assertEquals(activity.screenWidth, activity.mainFrame.getLayoutParams().width);
		assertEquals(activity.screenWidth, activity.mainFrame.getLayoutParams().height);
		toggle.performClick();
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.mainFrame.getLayoutParams().height);
	}

	@Test
	public void saveWritesTheCollageAsJpeg() throws Exception {
		MainActivity activity = openFrame(1);
		// Frame 1 has two slots; saving needs both filled.
		takePhoto(activity, R.id.image1, Color.RED);
		takePhoto(activity, R.id.image2, Color.BLUE);
		activity.findViewById(R.id.bt_next).performClick();
		// Lets the save task finish and show its toast.
		idle();
		assertEquals("Image saved Sdcard", ShadowToast.getTextOfLatestToast());
		File[] saved = savedFolder(activity).listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().endsWith(".jpg"));
		Bitmap collage = BitmapFactory.decodeFile(saved[0].getPath());
		// The saved JPEG has the frame's on-screen size.
		assertEquals(activity.mainFrame.getWidth(), collage.getWidth());
		assertEquals(activity.mainFrame.getHeight(), collage.getHeight());

		// when neither storage takes the file, the user is told so
		try {
			block(savedFolder(activity));
			// Blocks both the external folder and the folder of the same name under mnt/sdcard2,
			// so every write fails.
			block(new File("mnt/sdcard2", savedFolder(activity).getName()));
			activity.findViewById(R.id.bt_next).performClick();
			idle();
			assertEquals("Image can not saved, please test your memory",
					ShadowToast.getTextOfLatestToast());
		} finally {
			// Removes what the test left under mnt in the working directory.
			deleteTree(new File("mnt"));
		}
	}

	@Test
	public void shareOffersTheSavedJpeg() throws Exception {
		ResolveInfo target = new ResolveInfo();
		target.activityInfo = new ActivityInfo();
		target.activityInfo.packageName = "org.example.share";
		target.activityInfo.name = "Share";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/jpeg"), target);
		MainActivity activity = openFrame(0);
		takePhoto(activity, R.id.image1, Color.RED);
		activity.findViewById(R.id.bt_Share).performClick();
		idle();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// The inner Intent names the one resolved package.
		assertEquals("org.example.share", share.getPackage());
		Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
		// The shared file is myPhoto.jpg in the save folder, and it decodes as an image.
		assertEquals(new File(savedFolder(activity), "myPhoto.jpg").getPath(), stream.getPath());
		assertNotNull(BitmapFactory.decodeFile(stream.getPath()));

		// when the first storage refuses the file, the copy on the second one is shared
		try {
			// Blocking only the first folder leads the app to write and share the copy under
			// mnt/sdcard2.
			block(savedFolder(activity));
			activity.findViewById(R.id.bt_Share).performClick();
			idle();
			share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
			stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
			assertTrue(stream.getPath().startsWith(new File("mnt/sdcard2").getAbsolutePath()));
			assertNotNull(BitmapFactory.decodeFile(stream.getPath()));
		} finally {
			deleteTree(new File("mnt"));
		}
	}

	@Test
	public void backAsksToQuit() {
		MainActivity activity = openFrame(0);
		// Back with no panel open shows the quit prompt.
		activity.onBackPressed();
		AlertDialog prompt = latestDialog();
		assertEquals("Do you really want to quit the editing?",
				shadowOf(prompt).getMessage().toString());
		// Cancel closes the prompt without finishing the activity.
		press(prompt, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(prompt.isShowing());
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		// Ok finishes the activity.
		press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void saveAndShareAreRefusedUntilTheFrameSlotsAreFilled() throws Exception {
		// Only one of frame 1's two slots is filled, so both save and share refuse with a toast.
		MainActivity activity = openFrame(1);
		takePhoto(activity, R.id.image1, Color.RED);
		activity.findViewById(R.id.bt_next).performClick();
		assertEquals("Please add all photos", ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.bt_Share).performClick();
		idle();
		// Two toasts in all, no Intent started and no save folder created.
		assertEquals(2, ShadowToast.shownToastCount());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(savedFolder(activity).exists());
	}

	@Test
	public void backClosesOpenPanelsStepByStepBeforeAskingToQuit() throws Exception {
		// One photo on storage gives the gallery a folder to tap.
		writeJpeg(new File(Environment.getExternalStorageDirectory(), "DCIM/a.jpg"), Color.RED);
		MainActivity activity = openFrame(0);
		// Counts the dialogs shown so far, to prove that later Back presses add none until the
		// last one.
		int dialogs = ShadowDialog.getShownDialogs().size();
		activity.findViewById(R.id.main_tv_1).performClick();
		activity.findViewById(R.id.bt_filter).performClick();
		// A single Back closes both the text editor and the filter panel.
		activity.onBackPressed();
		assertEquals(View.GONE, activity.editTextFlipper.getVisibility());
		assertEquals(View.GONE, activity.filterFlipper.getVisibility());

		activity.findViewById(R.id.image1).performClick();
		activity.findViewById(R.id.bt_gallery).performClick();
		idle();
		activity.folderGrid.performItemClick(null, 0, 0);
		// Back first steps from the photo list to the folder grid, then the next Back closes the
		// gallery.
		activity.onBackPressed();
		assertEquals(View.GONE, activity.photoGrid.getVisibility());
		assertEquals(View.VISIBLE, activity.folderGrid.getVisibility());
		activity.onBackPressed();
		assertEquals(View.GONE, activity.galleryFlipper.getVisibility());
		idle();
		assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
		// Only with every panel closed does Back show the quit prompt, as one new dialog.
		activity.onBackPressed();
		assertTrue(latestDialog().isShowing());
		assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void removeCharDropsEveryCopyOfTheChar() {
		// Every '-' is removed; a string made only of that char, or an empty string, yields an
		// empty string.
		assertEquals("abc", MainActivity.removeChar("a-b-c", '-'));
		assertEquals("", MainActivity.removeChar("--", '-'));
		assertEquals("", MainActivity.removeChar("", '-'));
	}

	@Test
	public void captionActionsWithNoCaptionSelectedChangeNothing() {
		// No caption is clicked, so none is selected; each caption action is called directly and
		// must leave main_tv_1 as it was.
		MainActivity activity = openFrame(0);
		TextView caption = activity.findViewById(R.id.main_tv_1);
		CharSequence text = caption.getText();
		activity.inputEditText.setText("Hello");
		// font2_Onclick and viewEditTextOkClick accept a null View.
		activity.font2_Onclick(null);
		MainActivity.applyTextColor(activity, Color.RED);
		activity.setTextBackground(new ColorDrawable(Color.RED));
		activity.viewEditTextOkClick(null);
		assertEquals(text, caption.getText());
		// Black is the caption's starting text colour in frame 0, and there is no background.
		assertEquals(Color.BLACK, caption.getCurrentTextColor());
		assertNotSame(activity.currentTypeface, caption.getTypeface());
		assertNull(caption.getBackground());
	}
}
