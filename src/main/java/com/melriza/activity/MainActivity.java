/*
 * Builds and edits a photo collage: one frame layout, picked by TypeMagActivity.frameIndex, is
 * inflated into a container, and its slot backgrounds, six image views and four caption views are
 * looked up by id. Click handlers store shared selection state in selectedImageIndex and
 * selectedTextIndex. The camera result, colour, font and text methods then read that state to
 * choose which slot or caption they change. Overlay panels for the gallery, text editor,
 * camera/gallery picker and filters are ViewFlippers shown and hidden through showFlipper and
 * hideFlipper. Folder lists arrive later through onFoldersLoaded. Save and share both pass through
 * hasAllPhotos before handing off to SaveImageTask.
 */
package com.melriza.activity;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.ae.photos.R;
import com.melriza.folder.FolderAdapter;
import com.melriza.adapter.BackgroundAdapter;
import com.melriza.adapter.BackgroundAdapter2;
import com.melriza.gallery.GalleryListener;
import com.melriza.gallery.GalleryLoader;
import com.melriza.ads.AdsHelper;
import com.melriza.listviewhorizon.HorizontalListView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import uk.co.senab.photoview.PhotoViewAttacher;
import yuku.ambilwarna.AmbilWarnaDialog;

public class MainActivity extends BaseActivity implements GalleryListener {

	/**
	 * Public and static, so it can be read without an instance; onCreate fills it from the
	 * nameFolderSaveSdcard string resource.
	 */
	public static String saveFolderName = "";
	public static String savedFileName, storagePath;
	int screenWidth, screenHeight;
	Bitmap tempBitmap;
	Context context;
	FrameLayout mainFrame;
	LinearLayout topLayout, bottomAdLayout, adContainer;
	/**
	 * Slot background containers inside the inflated frame. Any of them is null when the chosen
	 * frame layout has no view with that id, which is why the methods that walk all six check each
	 * one for null first.
	 */
	RelativeLayout frameBg1 = null, frameBg2 = null, frameBg3 = null,
			frameBg4 = null, frameBg5 = null, frameBg6 = null,
			frameContainer;
	RelativeLayout.LayoutParams frameLayoutParams;
	ImageView image1, image2, image3, image4, image5, image6;
	/**
	 * onActivityResult assigns a decoded camera photo to the slot's bitmap, and hasAllPhotos
	 * counts a slot as filled only when its bitmap is non-null.
	 */
	Bitmap bitmap1, bitmap2, bitmap3, bitmap4, bitmap5, bitmap6;
	ViewFlipper filterFlipper, editTextFlipper, galleryFlipper, cameraGalleryFlipper;
	EditText inputEditText;
	TextView fontText1, fontText2, fontText3, fontText4, fontText5, fontText6,
			fontText7, fontText8, fontText9, fontText10, fontText11,
			fontText12, fontText13, fontText14;
	TextView mainTextView1, mainTextView2, mainTextView3, mainTextView4;
	Typeface currentTypeface;
	View frameView, filterView, editTextView, chooseImageView, saveShareView;
	File cameraFile = null;
	LayoutInflater layoutInflater;
	/**
	 * Created lazily the first time a slot gets a photo; after that, the same attacher is
	 * refreshed with update() instead of being rebuilt.
	 */
	PhotoViewAttacher photoViewAttacher1,
			photoViewAttacher2, photoViewAttacher3, photoViewAttacher4,
			photoViewAttacher5, photoViewAttacher6;
	HorizontalListView decorListView;
	List filterPreviews;
	private ImageChooserAdapter photoGridAdapter;
	HorizontalListView horizontalList;
	/**
	 * Holds the SlotCountDownTimer started by highlightSelectedSlot.
	 */
	CountDownTimer countDownTimer;
	/**
	 * Raw list of file paths from the MediaStore query, cleared and refilled in place by
	 * loadGalleryPhotos.
	 */
	ArrayList photoPaths;
	List folderList;
	FolderAdapter folderAdapter;
	GridView photoGrid;
	GridView folderGrid;
	/**
	 * Frame slots start white until a colour is picked.
	 */
	int selectedColor = Color.WHITE;
	int highlightColor;
	/**
	 * selectedImageIndex is 1-based and starts at slot 1. selectedTextIndex starts at 0, which
	 * matches no case, so the caption switches change only the edit box until a caption is
	 * clicked.
	 */
	int selectedImageIndex = 1, selectedTextIndex = 0, selectedFrameIndex,
			currentTextColor;
	/**
	 * Each stays empty until a decoded photo's file path is stored for that slot.
	 */
	String imagePath1 = "", imagePath2 = "", imagePath3 = "", imagePath4 = "",
			imagePath5 = "", imagePath6 = "", savedImagePath;
	ImageView backgroundImageView;
	boolean imageSaved = false;
	FileOutputStream outStream;
	int imageWidth, imageHeight;
	/**
	 * Indexed by TypeMagActivity.frameIndex and holds 30 entries, f0 to f29. An index outside
	 * 0..29 throws inside onCreate's try block, which leaves the slot and caption fields null.
	 */
	int[] frameLayoutIds = { R.layout.f0, R.layout.f1, R.layout.f2, R.layout.f3,
			R.layout.f4, R.layout.f5, R.layout.f6, R.layout.f7, R.layout.f8,
			R.layout.f9, R.layout.f10, R.layout.f11, R.layout.f12,
			R.layout.f13, R.layout.f14, R.layout.f15, R.layout.f16,
			R.layout.f17, R.layout.f18, R.layout.f19, R.layout.f20,
			R.layout.f21, R.layout.f22, R.layout.f23, R.layout.f24,
			R.layout.f25, R.layout.f26, R.layout.f27, R.layout.f28,
			R.layout.f29 };

	/**
	 * 60 entries: 30 drawable backgrounds followed by the same 30 raw ids listed in decorResIds.
	 */
	public int[] backgroundResIds = { R.drawable.bg1, R.drawable.bg2, R.drawable.bg3,
			R.drawable.bg4, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7,
			R.drawable.bg8, R.drawable.bg9, R.drawable.bg10, R.drawable.bg11,
			R.drawable.bg12, R.drawable.bg13, R.drawable.bg14,
			R.drawable.bg15, R.drawable.bg16, R.drawable.bg17,
			R.drawable.bg18, R.drawable.bg19, R.drawable.bg20,
			R.drawable.bg21, R.drawable.bg22, R.drawable.bg23,
			R.drawable.bg24, R.drawable.bg25, R.drawable.bg27,
			R.drawable.bg28, R.drawable.bg29, R.drawable.bg30,
			R.drawable.bg31, R.raw.b1, R.raw.b2, R.raw.b3, R.raw.b4, R.raw.b5,
			R.raw.b6, R.raw.b7, R.raw.b8, R.raw.b9, R.raw.b10, R.raw.b11,
			R.raw.b12, R.raw.b13, R.raw.b14, R.raw.b15, R.raw.b16, R.raw.b17,
			R.raw.b18, R.raw.b19, R.raw.b20, R.raw.b21, R.raw.b22, R.raw.b23,
			R.raw.b24, R.raw.b25, R.raw.b26, R.raw.b27, R.raw.b28, R.raw.b29,
			R.raw.b30 };

	/**
	 * Feeds the BackgroundAdapter of the horizontal list in the text editor panel.
	 */
	int[] decorResIds = { R.raw.b1, R.raw.b2, R.raw.b3, R.raw.b4, R.raw.b5,
			R.raw.b6, R.raw.b7, R.raw.b8, R.raw.b9, R.raw.b10, R.raw.b11,
			R.raw.b12, R.raw.b13, R.raw.b14, R.raw.b15, R.raw.b16, R.raw.b17,
			R.raw.b18, R.raw.b19, R.raw.b20, R.raw.b21, R.raw.b22, R.raw.b23,
			R.raw.b24, R.raw.b25, R.raw.b26, R.raw.b27, R.raw.b28, R.raw.b29,
			R.raw.b30 };

	/**
	 * The edit box gets the typeface on every call; the caption that matches selectedTextIndex
	 * (1-4) also gets it, and any other index updates only the edit box.
	 */
	private void applyTypeface(Typeface theTypeface) {

		inputEditText.setTypeface(theTypeface);

		switch (selectedTextIndex) {
		case 1:
			mainTextView1.setTypeface(theTypeface);
			break;
		case 2:
			mainTextView2.setTypeface(theTypeface);
			break;
		case 3:
			mainTextView3.setTypeface(theTypeface);
			break;
		case 4:
			mainTextView4.setTypeface(theTypeface);
			break;

		}
	}

	/**
	 * Resets every slot that exists to Gainsboro, then marks the chosen one Gray. If the argument
	 * is null, the resets still happen, and the exception from the last call is swallowed.
	 */
	private void highlightImage(ImageView theHighlightImage){
		
		try {

			if (image1 != null) {
				image1.setBackgroundResource(R.color.Gainsboro);
			}
			if (image2 != null) {
				image2.setBackgroundResource(R.color.Gainsboro);
			}
			if (image3 != null) {
				image3.setBackgroundResource(R.color.Gainsboro);
			}
			if (image4 != null) {
				image4.setBackgroundResource(R.color.Gainsboro);
			}
			if (image5 != null) {
				image5.setBackgroundResource(R.color.Gainsboro);
			}
			if (image6 != null) {
				image6.setBackgroundResource(R.color.Gainsboro);
			}
			theHighlightImage.setBackgroundResource(R.color.Gray);

		} catch (Exception e) {
		}
		
		
	}
	
	/**
	 * Copies the clicked caption's text, typeface and current colour into the edit box and keeps
	 * that colour in currentTextColor before fading the editor in. The caller sets
	 * selectedTextIndex first, so the later OK, font and colour actions go to this caption.
	 */
	private void selectText(TextView theTextView){
		
		try {

			inputEditText.setText(theTextView.getText().toString());
			inputEditText.setTypeface(theTextView.getTypeface());
			inputEditText.setTextColor(theTextView.getCurrentTextColor());
			currentTextColor = theTextView.getCurrentTextColor();
			showFlipper(editTextFlipper, R.anim.fade_in);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Applies the chosen colour to the edit box and the selected text view
	static void applyTextColor(MainActivity activity, int theColor) {

		activity.inputEditText.setTypeface(activity.currentTypeface);
		activity.inputEditText.setTextColor(theColor);

		switch (activity.selectedTextIndex) {
		case 1:
			activity.mainTextView1.setTextColor(theColor);
			break;
		case 2:
			activity.mainTextView2.setTextColor(theColor);
			break;
		case 3:
			activity.mainTextView3.setTextColor(theColor);
			break;
		case 4:
			activity.mainTextView4.setTextColor(theColor);
			break;

		}
	}

	// Offers the saved image to every app that accepts a JPEG
	static void sharePhoto(MainActivity activity, String thePath) {

		List<Intent> targetIntents = new ArrayList<Intent>();
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("image/jpeg");
		List<ResolveInfo> resolveInfos = activity.getPackageManager()
				.queryIntentActivities(shareIntent, 0);
		if (!resolveInfos.isEmpty()) {
			for (ResolveInfo info : resolveInfos) {
				Intent targetIntent = new Intent(Intent.ACTION_SEND);
				targetIntent.setType("image/jpeg");
				targetIntent.putExtra(Intent.EXTRA_STREAM,
						Uri.fromFile(new File(thePath)));
				targetIntent.setPackage(info.activityInfo.packageName);
				targetIntents.add(targetIntent);
			}
			Intent chooserIntent = Intent.createChooser(
					targetIntents.remove(0), "Choose to share your photo");
			chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
					targetIntents.toArray(new Parcelable[0]));
			activity.startActivity(chooserIntent);
		}
	}

	/**
	 * A GONE flipper is made visible and animated in. An already-visible camera/gallery picker is
	 * nudged up and down instead: by 1 pixel when all photos are present and by 5 pixels
	 * otherwise. Any other already-visible flipper is left as it is.
	 */
	private void showFlipper(ViewFlipper theFlipper, int theAnimId){

		try {
			if (theFlipper.getVisibility() == View.GONE) {
				theFlipper.setVisibility(View.VISIBLE);
				theFlipper.setAnimation(AnimationUtils.loadAnimation(context,
						theAnimId));

			} else {

				if (theFlipper == cameraGalleryFlipper) {
					if (hasAllPhotos()) {
						ObjectAnimator
								.ofFloat(cameraGalleryFlipper, "translationY", 0F,
										1F, -1F, 0F).start();
					} else {
						ObjectAnimator
								.ofFloat(cameraGalleryFlipper, "translationY", 0F,
										5F, -5F, 0F).start();
					}

				}
			}
		} catch (Exception e) {
		}

	}

	/**
	 * hh is the 12-hour clock and the pattern has no AM/PM field, so 01:05 and 13:05 both format
	 * as 01:05. The result also contains colons and uses the "PST" zone id.
	 */
	static String getTimestamp() {
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_hh:mm:ss");
		dateFormat.setTimeZone(TimeZone.getTimeZone("PST"));
		return dateFormat.format(new Date());
	}

	/**
	 * Compares the first N bitmaps against TypeMagActivity.imageCount. For example, imageCount 3
	 * with only bitmap1 and bitmap2 set returns false. A count outside 1..6 matches no case and
	 * returns false.
	 */
	private Boolean hasAllPhotos(){
		
		Boolean temp = false;

		switch (TypeMagActivity.imageCount) {
		case 1:

			temp = bitmap1 != null ? true : false;
			break;

		case 2:

			temp = (bitmap1 != null && bitmap2 != null) ? true : false;

			break;
		case 3:

			temp = (bitmap1 != null && bitmap2 != null && bitmap3 != null) ? true
					: false;
			break;
		case 4:

			temp = (bitmap1 != null && bitmap2 != null && bitmap3 != null && bitmap4 != null) ? true
					: false;
			break;
		case 5:

			temp = (bitmap1 != null && bitmap2 != null && bitmap3 != null
					&& bitmap4 != null && bitmap5 != null) ? true : false;
			break;
		case 6:

			temp = (bitmap1 != null && bitmap2 != null && bitmap3 != null
					&& bitmap4 != null && bitmap5 != null && bitmap6 != null) ? true
					: false;
			break;
		}
		
		
		return temp ;
	}
	
	/**
	 * Fills a buffer pre-sized to the input, copying each character that is not c forward through
	 * the write index current, then truncates to current. Example: "a:b:c" with ':' gives current
	 * 3 and "abc". An empty string gives "", and a null string throws.
	 */
	public static String removeChar(String s, char c) {
		StringBuffer r = new StringBuffer(s.length());
		r.setLength(s.length());
		int current = 0;
		for (int i = 0; i < s.length(); i++) {
			char cur = s.charAt(i);
			if (cur != c)
				r.setCharAt(current++, cur);
		}
		r.setLength(current);
		return r.toString();
	}

	/**
	 * Repainting with selectedColor first clears any orange slot highlight. The dialog is built
	 * only on the first call and then reused.
	 */
	public void BackgroundOnclick(View view) {

		setFrameBackgroundColor(selectedColor);

		if (backgroundDialog == null) {
			LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final View alertLayout = layoutInflater.inflate(
					R.layout.dialog_bg,
					(ViewGroup) findViewById(R.id.layout_root));
			GridView dialogGrid = (GridView) alertLayout
					.findViewById(R.id.dialog_bg_gridview);
			dialogGrid.setAdapter(new BackgroundAdapter2(MainActivity.this));
			dialogGrid.setOnItemClickListener(new BackgroundItemClickListener(this));

			ImageButton closeBt = (ImageButton) alertLayout
					.findViewById(R.id.dialog_bg_bt_close);

			closeBt.setOnClickListener(new BackgroundCloseListener(this));

			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setView(alertLayout);
			backgroundDialog = alert.create();
		}
		backgroundDialog.show();

	}

	/**
	 * Null until the first BackgroundOnclick builds the dialog.
	 */
	Dialog backgroundDialog;

	/**
	 * Every capture writes to the same temp/image.jpg on external storage, so each new shot
	 * replaces the last. Request code 0 is the one onActivityResult matches. Any exception shows a
	 * toast instead of starting the camera.
	 */
	public void CameraOnclick(View view) {

		try {
			File tempPath = new File(Environment.getExternalStorageDirectory().toString() + "/temp/");
			tempPath.mkdirs();

			Intent i = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);

			cameraFile = new File(tempPath.toString() + "/image.jpg");
			i.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(cameraFile));
			startActivityForResult(i, 0);
		} catch (Exception e) {
			showToast("Camera can not be started");
		}
	}

	/**
	 * The picker opens at white whatever selectedColor is. Because its result arrives later
	 * through BackgroundColorListener, the repaint here still uses the previous selectedColor.
	 */
	public void ColorImageviewOnclick(View view) {

		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.WHITE,
				new BackgroundColorListener(this));
		dialog.show();

		setFrameBackgroundColor(selectedColor);

	}

	/**
	 * Toggles the filter panel: it slides out when visible and slides in otherwise.
	 */
	public void FilterOnclick(View view) {

		if (filterFlipper.getVisibility() == View.VISIBLE) {
			hideFlipper(filterFlipper,  R.anim.slide_out_bottom);
		} else {
			showFlipper(filterFlipper, R.anim.slide_in_bottom);
		}

	}

	/**
	 * Sets the gallery panel visible directly rather than through showFlipper. It starts a folder
	 * load only while folderList is empty, because onFoldersLoaded appends to that list.
	 */
	public void GalleryOnclick(View view) {

		galleryFlipper.setVisibility(View.VISIBLE);
		galleryFlipper
				.setAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_right));
		if (folderList.size() == 0) {
			showLoading();
			GalleryLoader.loadFolders(
					MainActivity.this, this);
		}
	}

	/**
	 * Each ImageNOnclick stores its 1-based slot number, which onActivityResult later reads to
	 * decide which slot gets the camera photo, and then opens the picker.
	 */
	public void Image1Onclick(View view) {
		selectedImageIndex = 1;
		highlightImage(image1);
		showFlipper(cameraGalleryFlipper, R.anim.slide_in_top);

	}

	public void Image2Onclick(View view) {

		selectedImageIndex = 2;
		highlightImage(image2);
		showFlipper(cameraGalleryFlipper, R.anim.slide_in_top);

	}

	public void Image3Onclick(View view) {
		selectedImageIndex = 3;
		highlightImage(image3);
		showFlipper(cameraGalleryFlipper, R.anim.slide_in_top);

	}

	public void Image4Onclick(View view) {
		selectedImageIndex = 4;
		highlightImage(image4);
		showFlipper(cameraGalleryFlipper, R.anim.slide_in_top);

	}

	public void Image5Onclick(View view) {
		selectedImageIndex = 5;
		highlightImage(image5);
		showFlipper(cameraGalleryFlipper, R.anim.slide_in_top);

	}

	public void Image6Onclick(View view) {
		selectedImageIndex = 6;
		highlightImage(image6);
		showFlipper(cameraGalleryFlipper, R.anim.slide_in_top);

	}

	/**
	 * Each slot is null-checked because frames with fewer slots leave some fields null; any
	 * exception is swallowed.
	 */
	public final void setFrameBackgroundColor(int theColor) {
		try {
			if (frameBg1 != null) {
				frameBg1.setBackgroundColor(theColor);
			}
			if (frameBg2 != null) {
				frameBg2.setBackgroundColor(theColor);
			}
			if (frameBg3 != null) {
				frameBg3.setBackgroundColor(theColor);
			}
			if (frameBg4 != null) {
				frameBg4.setBackgroundColor(theColor);
			}
			if (frameBg5 != null) {
				frameBg5.setBackgroundColor(theColor);
			}
			if (frameBg6 != null) {
				frameBg6.setBackgroundColor(theColor);
			}
		} catch (Exception e) {
		}

	}
	
	/**
	 * Also copies TypeMagActivity.frameIndex into selectedFrameIndex. Only the caption matching
	 * selectedTextIndex changes, through the older setBackgroundDrawable call.
	 */
	public final void setTextBackground(Drawable theDrawable){
		selectedFrameIndex = TypeMagActivity.frameIndex;

		switch (selectedTextIndex) {
		case 1:
			mainTextView1.setBackgroundDrawable(theDrawable);
			break;
		case 2:
			mainTextView2.setBackgroundDrawable(theDrawable);
			break;
		case 3:
			mainTextView3.setBackgroundDrawable(theDrawable);
			break;
		case 4:
			mainTextView4.setBackgroundDrawable(theDrawable);
			break;

		}
	}

	/**
	 * Acts only on a VISIBLE flipper; a GONE or INVISIBLE one is left unchanged.
	 */
	public final void hideFlipper(ViewFlipper theFlipper, int theAnimId) {

		try {
			if (theFlipper.getVisibility() == View.VISIBLE) {
				theFlipper.setVisibility(View.GONE);
				theFlipper.setAnimation(AnimationUtils.loadAnimation(context,
						theAnimId));
			}
		} catch (Exception e) {

		}

	}

	/**
	 * Queries MediaStore for image paths containing thePath anywhere (LIKE %path%), newest first
	 * by DATE_ADDED, so a folder path also matches longer paths that contain it. The adapter is
	 * built once around this same list, so the list is cleared and refilled rather than replaced.
	 */
	public final void loadGalleryPhotos(String thePath) {

		try {

			photoGrid.setVisibility(View.VISIBLE);
			String[] projection = { MediaStore.Images.Media.DATA,
					MediaStore.Images.Media._ID };

			Cursor cur = managedQuery(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
					MediaStore.Images.Media.DATA + " like ? ",
					new String[] { "%" + thePath + "%" },
					MediaStore.Images.Media.DATE_ADDED + " DESC");

			if (photoPaths == null) {
				photoPaths = new ArrayList();
			}
			photoPaths.clear();

			for (int i = 0; i < cur.getCount(); i++) {
				cur.moveToPosition(i);
				int dataColumnIndex = cur
						.getColumnIndex(MediaStore.Images.Media.DATA);
				photoPaths.add(cur.getString(dataColumnIndex));
			}

			if (photoGridAdapter == null) {
				photoGridAdapter = new ImageChooserAdapter(this, this,
						photoPaths);
				photoGrid.setAdapter(photoGridAdapter);
			}

			photoGridAdapter.notifyDataSetChanged();
		} catch (Exception e) {
		}
	}

	/**
	 * GalleryLoader callback: appends the folders to the list the adapter shows, refreshes the
	 * grid and dismisses the loading indicator opened before the load.
	 */
	@Override
	public final void onFoldersLoaded(List theFolderList) {

		folderList.addAll(theFolderList);
		folderAdapter.notifyDataSetChanged();
		hideLoading();

	}

	public final void showToast(String theMessage) {
		Toast.makeText(this, theMessage, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Same guard as bt_next_onclick; the picker is hidden before SaveImageTask runs with "share"
	 * instead of "save".
	 */
	public void bt_Share_onclick(View view) {

		if (hasAllPhotos()) {
			hideFlipper(cameraGalleryFlipper, R.anim.slide_out_top);
			new SaveImageTask(this).execute("share");
		} else {
			showToast("Please add all photos");
		}

	}

	public void bt_next_onclick(View view) {

		if (hasAllPhotos()) {
			hideFlipper(cameraGalleryFlipper, R.anim.slide_out_top);
			new SaveImageTask(this).execute("save");
		} else {
			showToast("Please add all photos");
		}

	}

	/**
	 * Only when every photo is present are all slots repainted with selectedColor and the selected
	 * slot turned orange. The timer starts only if the picker is still GONE, so this check has to
	 * come before showFlipper makes it visible.
	 */
	public final void highlightSelectedSlot(){
		
		
			if(hasAllPhotos()){
			try {
				setFrameBackgroundColor(selectedColor);
				highlightColor = MainActivity.this.getResources().getColor(
						R.color.Orange);
				switch (selectedImageIndex) {
				
				case 1:
					frameBg1.setBackgroundColor(highlightColor);
					break;

				case 2:
					frameBg2.setBackgroundColor(highlightColor);
					break;
				case 3:
					frameBg3.setBackgroundColor(highlightColor);
					break;
				case 4:
					frameBg4.setBackgroundColor(highlightColor);
					break;
				case 5:
					frameBg5.setBackgroundColor(highlightColor);
					break;
				case 6:
					frameBg6.setBackgroundColor(highlightColor);
					break;
				}
			} catch (Exception e) {
			}
		}
		if (cameraGalleryFlipper.getVisibility() == View.GONE) {

			countDownTimer = new SlotCountDownTimer(MainActivity.this).start();
		}
		showFlipper(cameraGalleryFlipper, R.anim.slide_in_top);
	}

	/**
	 * Pushes the selected slot's current bitmap into its image view; a missing view's exception is
	 * swallowed.
	 */
	public final void refreshSelectedImage(){
		
		try {
			
			switch (selectedImageIndex) {
			case 1:
				image1.setImageBitmap(bitmap1);
				break;
			case 2:
				image2.setImageBitmap(bitmap2);
				break;
			case 3:
				image3.setImageBitmap(bitmap3);
				break;
			case 4:
				image4.setImageBitmap(bitmap4);
				break;
			case 5:
				image5.setImageBitmap(bitmap5);
				break;
			case 6:
				image6.setImageBitmap(bitmap6);
				break;

			}
		} catch (Exception e) {
		}
	}
	
	/**
	 * Each fontN handler loads its asset into currentTypeface and applies it. Asset names are
	 * case-sensitive, so font11.TTF and font2.otf must match the files exactly.
	 */
	public void font10_Onclick(View view) {
		currentTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/font10.ttf");
		applyTypeface(currentTypeface);
	}

	public void font11_Onclick(View view) {
		currentTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/font11.TTF");
		applyTypeface(currentTypeface);
	}

	public void font12_Onclick(View view) {
		currentTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/font12.ttf");
		applyTypeface(currentTypeface);
	}

	public void font13_Onclick(View view) {
		currentTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/font13.ttf");
		applyTypeface(currentTypeface);
	}

	public void font14_Onclick(View view) {
		currentTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/font14.ttf");
		applyTypeface(currentTypeface);
	}

	public void font1_Onclick(View view) {
		currentTypeface = Typeface
				.createFromAsset(getAssets(), "fonts/font1.ttf");
		applyTypeface(currentTypeface);
	}

	public void font2_Onclick(View view) {
		currentTypeface = Typeface
				.createFromAsset(getAssets(), "fonts/font2.otf");
		applyTypeface(currentTypeface);
	}

	public void font3_Onclick(View view) {
		currentTypeface = Typeface
				.createFromAsset(getAssets(), "fonts/font3.ttf");
		applyTypeface(currentTypeface);
	}

	public void font4_Onclick(View view) {
		currentTypeface = Typeface
				.createFromAsset(getAssets(), "fonts/font4.ttf");
		applyTypeface(currentTypeface);
	}

	public void font5_Onclick(View view) {
		currentTypeface = Typeface
				.createFromAsset(getAssets(), "fonts/font5.ttf");
		applyTypeface(currentTypeface);
	}

	public void font6_Onclick(View view) {
		currentTypeface = Typeface
				.createFromAsset(getAssets(), "fonts/font6.ttf");
		applyTypeface(currentTypeface);
	}

	public void font7_Onclick(View view) {
		currentTypeface = Typeface
				.createFromAsset(getAssets(), "fonts/font7.ttf");
		applyTypeface(currentTypeface);
	}

	public void font8_Onclick(View view) {
		currentTypeface = Typeface
				.createFromAsset(getAssets(), "fonts/font8.ttf");
		applyTypeface(currentTypeface);
	}

	public void font9_Onclick(View view) {
		currentTypeface = Typeface
				.createFromAsset(getAssets(), "fonts/font9.ttf");
		applyTypeface(currentTypeface);
	}

	/**
	 * True at start, meaning mainFrame fills its parent; ibt_changeType_Frame_Onclick flips it.
	 */
	Boolean isFullScreen = true;

	/**
	 * Switches mainFrame between a square of screenWidth by screenWidth (a 720-pixel-wide screen
	 * gives 720×720) and match-parent with margins that clear topLayout and the bottom ad area by
	 * 2 pixels each.
	 */
	public void ibt_changeType_Frame_Onclick(View view) {

		if(isFullScreen){
			
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					screenWidth, screenWidth);
			mainFrame.setLayoutParams(params);
			params.setMargins(0, topLayout.getBottom() + 2, 0, 0);
			isFullScreen = false;
		}else{
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			params.setMargins(0, topLayout.getBottom() + 2, 0, bottomAdLayout.getHeight() + 2);
			mainFrame.setLayoutParams(params);
			isFullScreen = true;
		}
		

	}

	/**
	 * Each main_tvN_click sets selectedTextIndex before selectText, so later OK, font and colour
	 * actions go to that caption.
	 */
	public void main_tv1_click(View view) {
		selectedTextIndex = 1;
		selectText(mainTextView1);
	}

	public void main_tv2_click(View view) {
		selectedTextIndex = 2;
		selectText(mainTextView2);
	}

	public void main_tv3_click(View view) {
		selectedTextIndex = 3;
		selectText(mainTextView3);
	}

	public void main_tv4_click(View view) {
		selectedTextIndex = 4;
		selectText(mainTextView4);
	}

	/**
	 * Handles only request code 0 from CameraOnclick. cameraFile is null unless CameraOnclick ran
	 * on this instance; in that case the outer catch drops the result.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (requestCode == 0 && resultCode == RESULT_OK) {

			try {

				if (cameraFile.exists()) {
					String imagePath = cameraFile.getPath();

					try {
						switch (selectedImageIndex) {
						case 1:
							// The target slot's current on-screen size sets how far the photo is
							// scaled down.
							imageWidth = image1.getWidth();
							imageHeight = image1.getHeight();
							break;

						case 2:
							imageWidth = image2.getWidth();
							imageHeight = image2.getHeight();
							break;

						case 3:
							imageWidth = image3.getWidth();
							imageHeight = image3.getHeight();
							break;
						case 4:
							imageWidth = image4.getWidth();
							imageHeight = image4.getHeight();
							break;
						case 5:
							imageWidth = image5.getWidth();
							imageHeight = image5.getHeight();
							break;
						case 6:
							imageWidth = image6.getWidth();
							imageHeight = image6.getHeight();
							break;

						}
						// The first decode reads only the photo's bounds, without allocating
						// pixels.
						BitmapFactory.Options bmOptions = new BitmapFactory.Options();
						bmOptions.inJustDecodeBounds = true;
						BitmapFactory.decodeFile(imagePath, bmOptions);
						int photoWidth = bmOptions.outWidth;
						int photoHeight = bmOptions.outHeight;

						// Determine how much to scale down the image
						int scaleFactor = 1;
						// Integer division of photo size by slot size, taking the smaller ratio.
						// Example: a 3264×2448 photo into a 400×300 slot gives 8 and 8, so
						// inSampleSize 8 decodes about 408×306.
						if (imageWidth > 0 || imageHeight > 0) {
							scaleFactor = Math.min(photoWidth / imageWidth,
									photoHeight / imageHeight);
						}
						// Decode the image file into a Bitmap sized to fill
						// the view
						bmOptions.inJustDecodeBounds = false;
						bmOptions.inSampleSize = scaleFactor;
						bmOptions.inPurgeable = true;

						// For each slot, a successful decode stores the path and shows the bitmap.
						// The first photo in a slot creates the zoom attacher with tap and
						// long-press listeners and center-crop; later photos only call update().
						switch (selectedImageIndex) {
						case 1:
							bitmap1 = BitmapFactory.decodeFile(imagePath,
									bmOptions);
							if (bitmap1 != null) {
								imagePath1 = imagePath;
								image1.setImageBitmap(bitmap1);
								if (photoViewAttacher1 == null) {
									photoViewAttacher1 = new PhotoViewAttacher(
											image1);

									photoViewAttacher1
											.setOnViewTapListener(new ModeListener1(this));

									photoViewAttacher1
											.setOnLongClickListener(new AltModeListener1(this));
									photoViewAttacher1
											.setScaleType(ImageView.ScaleType.CENTER_CROP);
								} else {
									photoViewAttacher1.update();
								}

							}
							break;

						case 2:
							bitmap2 = BitmapFactory.decodeFile(imagePath,
									bmOptions);

							if (bitmap2 != null) {
								imagePath2 = imagePath;
								image2.setImageBitmap(bitmap2);
								if (photoViewAttacher2 == null) {
									photoViewAttacher2 = new PhotoViewAttacher(
											image2);
									photoViewAttacher2
											.setOnViewTapListener(new ModeListener2(this));
									photoViewAttacher2
											.setOnLongClickListener(new AltModeListener2(this));
									photoViewAttacher2
											.setScaleType(ImageView.ScaleType.CENTER_CROP);
								} else {
									photoViewAttacher2.update();
								}

							}
							break;

						case 3:
							bitmap3 = BitmapFactory.decodeFile(imagePath,
									bmOptions);

							if (bitmap3 != null) {
								imagePath3 = imagePath;
								image3.setImageBitmap(bitmap3);
								if (photoViewAttacher3 == null) {
									photoViewAttacher3 = new PhotoViewAttacher(
											image3);
									photoViewAttacher3
											.setOnViewTapListener(new ModeListener3(this));
									photoViewAttacher3
											.setOnLongClickListener(new AltModeListener3(this));
									photoViewAttacher3
											.setScaleType(ImageView.ScaleType.CENTER_CROP);
								} else {
									photoViewAttacher3.update();
								}

							}
							break;
						case 4:
							bitmap4 = BitmapFactory.decodeFile(imagePath,
									bmOptions);

							if (bitmap4 != null) {
								imagePath4 = imagePath;
								image4.setImageBitmap(bitmap4);

								if (photoViewAttacher4 == null) {
									photoViewAttacher4 = new PhotoViewAttacher(
											image4);
									photoViewAttacher4
											.setOnViewTapListener(new ModeListener4(this));
									photoViewAttacher4
											.setOnLongClickListener(new AltModeListener4(this));
									photoViewAttacher4
											.setScaleType(ImageView.ScaleType.CENTER_CROP);
								} else {
									photoViewAttacher4.update();
								}

							}
							break;
						case 5:
							bitmap5 = BitmapFactory.decodeFile(imagePath,
									bmOptions);

							if (bitmap5 != null) {
								image5.setImageBitmap(bitmap5);
								imagePath5 = imagePath;

								if (photoViewAttacher5 == null) {
									photoViewAttacher5 = new PhotoViewAttacher(
											image5);
									photoViewAttacher5
											.setOnViewTapListener(new ModeListener5(this));
									photoViewAttacher5
											.setOnLongClickListener(new PhotoLongPressListener5(this));
									photoViewAttacher5
											.setScaleType(ImageView.ScaleType.CENTER_CROP);
								} else {
									photoViewAttacher5.update();
								}

							}
							break;
						case 6:
							bitmap6 = BitmapFactory.decodeFile(imagePath,
									bmOptions);

							if (bitmap6 != null) {
								image6.setImageBitmap(bitmap6);
								imagePath6 = imagePath;

								if (photoViewAttacher6 == null) {
									photoViewAttacher6 = new PhotoViewAttacher(
											image6);
									photoViewAttacher6
											.setOnViewTapListener(new ModeListener6(this));
									photoViewAttacher6
											.setOnLongClickListener(new PhotoLongPressListener6(this));
									photoViewAttacher6
											.setScaleType(ImageView.ScaleType.CENTER_CROP);
								} else {
									photoViewAttacher6.update();
								}

							}
							break;
						}

					} catch (Exception e) {
					}

					// The picker is hidden once the file exists, even when decoding failed inside
					// the inner catch.
					hideFlipper(cameraGalleryFlipper, R.anim.slide_out_top);
				}

			} catch (Exception e) {
			}
		}
	}

	@Override
	public void onBackPressed() {
		// With no panel open, Back asks before quitting. Otherwise it closes the editor or filter
		// panel, and in the gallery it steps from the photo grid back to folders and then closes
		// the gallery.
		if (galleryFlipper.getVisibility() != View.VISIBLE
				&& editTextFlipper.getVisibility() != View.VISIBLE
				&& filterFlipper.getVisibility() != View.VISIBLE) {
			AlertDialog.Builder build = new AlertDialog.Builder(this);
			build.setMessage("Do you really want to quit the editing?");
			build.setCancelable(false)
					.setPositiveButton("Ok", new PositiveQuitListener(this))
					.setNegativeButton("Cancel", new NegativeQuitListener(this));
			build.create().show();
		} else {

			if (editTextFlipper.getVisibility() == View.VISIBLE)
				hideFlipper(editTextFlipper, R.anim.fade_out);
			if (filterFlipper.getVisibility() == View.VISIBLE)
				hideFlipper(filterFlipper,  R.anim.slide_out_bottom);

			if (photoGrid.getVisibility() == View.VISIBLE) {
				photoGrid.setVisibility(View.GONE);
				folderGrid.setVisibility(View.VISIBLE);

			} else if (folderGrid.getVisibility() == View.VISIBLE) {
				galleryFlipper.setVisibility(View.GONE);
			}

		}

	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
		Display dp = wm.getDefaultDisplay();

		// Screen size comes from the older Display getters. Screens 480 pixels high or less drop
		// the title bar and go fullscreen, which has to be requested before setContentView.
		screenWidth = dp.getWidth();
		screenHeight = dp.getHeight();
		if (screenHeight <= 480) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		setContentView(R.layout.frame_main);

		context = this;
		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mainFrame = (FrameLayout) findViewById(R.id.mainFrame);
		backgroundImageView = (ImageView) findViewById(R.id.main_iv_bg);
		// If the frame inflation fails, the slot and caption fields stay null; the null-checking
		// helpers tolerate that.
		try {

			frameContainer = (RelativeLayout) findViewById(R.id.main_rl_add_frame);
			frameView = layoutInflater.inflate(
					frameLayoutIds[TypeMagActivity.frameIndex], null);

			frameContainer.addView(frameView);

			frameBg1 = (RelativeLayout) frameView
					.findViewById(R.id.rl_bg_iv1);
			frameBg2 = (RelativeLayout) frameView
					.findViewById(R.id.rl_bg_iv2);
			frameBg3 = (RelativeLayout) frameView
					.findViewById(R.id.rl_bg_iv3);
			frameBg4 = (RelativeLayout) frameView
					.findViewById(R.id.rl_bg_iv4);
			frameBg5 = (RelativeLayout) frameView
					.findViewById(R.id.rl_bg_iv5);
			frameBg6 = (RelativeLayout) frameView
					.findViewById(R.id.rl_bg_iv6);
			image1 = (ImageView) frameView.findViewById(R.id.image1);
			image2 = (ImageView) frameView.findViewById(R.id.image2);
			image3 = (ImageView) frameView.findViewById(R.id.image3);
			image4 = (ImageView) frameView.findViewById(R.id.image4);
			image5 = (ImageView) frameView.findViewById(R.id.image5);
			image6 = (ImageView) frameView.findViewById(R.id.image6);
			mainTextView1 = (TextView) frameView
					.findViewById(R.id.main_tv_1);
			mainTextView2 = (TextView) frameView
					.findViewById(R.id.main_tv_2);
			mainTextView3 = (TextView) frameView
					.findViewById(R.id.main_tv_3);
			mainTextView4 = (TextView) frameView
					.findViewById(R.id.main_tv_4);

		} catch (Exception e) {
			e.printStackTrace();
		}

		topLayout = (LinearLayout) findViewById(R.id.llTop);
		// bottomAdLayout and adContainer both refer to the same adViewArea view.
		bottomAdLayout = (LinearLayout) findViewById(R.id.adViewArea);
		try {
			adContainer = (LinearLayout) findViewById(R.id.adViewArea);

			AdsHelper.loadAd(MainActivity.this, adContainer);

		} catch (Exception e) {
			e.printStackTrace();
		}

		saveShareView = layoutInflater.inflate(R.layout.view_save_share, null);
		saveFolderName = getString(R.string.nameFolderSaveSdcard);
		// A square frame of screen width. Its top margin grows with screen height: 320 or less
		// gives 40, up to 480 gives 60, up to 800 gives 80, and taller gives 100.
		frameLayoutParams = new RelativeLayout.LayoutParams(screenWidth,
				screenWidth);

		chooseImageView = layoutInflater.inflate(
				R.layout.view_choose_image_sdcard, null);

		galleryFlipper = (ViewFlipper) findViewById(R.id.main_vf_choose_image);
		galleryFlipper.addView(chooseImageView);

		// Edittext View Create
		editTextView = layoutInflater.inflate(R.layout.view_edittext, null);

		inputEditText = (EditText) editTextView.findViewById(R.id.mainEdittext);
		decorListView = (HorizontalListView) editTextView
				.findViewById(R.id.view_edittext_lv_horizon);
		decorListView
				.setListAdapter(new BackgroundAdapter(context,
						decorResIds));

		decorListView.setOnItemClickListener(new FontItemClickListener(this));

		try {
			LinearLayout adContainerEdittext;
			adContainerEdittext = (LinearLayout) editTextView
					.findViewById(R.id.view_edittext_adViewArea);

			AdsHelper.loadAd(MainActivity.this, adContainerEdittext);

		} catch (Exception e) {
			e.printStackTrace();
		}

		fontText1 = (TextView) editTextView.findViewById(R.id.font_text_1);
		fontText2 = (TextView) editTextView.findViewById(R.id.font_text_2);
		fontText3 = (TextView) editTextView.findViewById(R.id.font_text_3);
		fontText4 = (TextView) editTextView.findViewById(R.id.font_text_4);
		fontText5 = (TextView) editTextView.findViewById(R.id.font_text_5);
		fontText6 = (TextView) editTextView.findViewById(R.id.font_text_6);
		fontText7 = (TextView) editTextView.findViewById(R.id.font_text_7);
		fontText8 = (TextView) editTextView.findViewById(R.id.font_text_8);
		fontText9 = (TextView) editTextView.findViewById(R.id.font_text_9);
		fontText10 = (TextView) editTextView.findViewById(R.id.font_text_10);
		fontText11 = (TextView) editTextView.findViewById(R.id.font_text_11);
		fontText12 = (TextView) editTextView.findViewById(R.id.font_text_12);
		fontText13 = (TextView) editTextView.findViewById(R.id.font_text_13);
		fontText14 = (TextView) editTextView.findViewById(R.id.font_text_14);

		fontText1.setTypeface(Typeface
				.createFromAsset(getAssets(), "fonts/font1.ttf"));
		fontText2.setTypeface(Typeface
				.createFromAsset(getAssets(), "fonts/font2.otf"));

		fontText3.setTypeface(Typeface
				.createFromAsset(getAssets(), "fonts/font3.ttf"));
		fontText4.setTypeface(Typeface
				.createFromAsset(getAssets(), "fonts/font4.ttf"));
		fontText5.setTypeface(Typeface
				.createFromAsset(getAssets(), "fonts/font5.ttf"));
		fontText6.setTypeface(Typeface
				.createFromAsset(getAssets(), "fonts/font6.ttf"));
		fontText7.setTypeface(Typeface
				.createFromAsset(getAssets(), "fonts/font7.ttf"));
		fontText8.setTypeface(Typeface
				.createFromAsset(getAssets(), "fonts/font8.ttf"));
		fontText9.setTypeface(Typeface
				.createFromAsset(getAssets(), "fonts/font9.ttf"));
		fontText10.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/font10.ttf"));
		fontText11.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/font11.TTF"));
		fontText12.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/font12.ttf"));
		fontText13.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/font13.ttf"));
		fontText14.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/font14.ttf"));

		editTextFlipper = (ViewFlipper) findViewById(R.id.mainViewFEditText);

		editTextFlipper.addView(editTextView);

		View v = layoutInflater.inflate(R.layout.view_camera_gallery, null);
		cameraGalleryFlipper = (ViewFlipper) findViewById(R.id.ViewFAddCameraGallery);
		cameraGalleryFlipper.addView(v);
		// Starting GONE lets the first showFlipper call animate the picker in rather than nudge
		// it.
		cameraGalleryFlipper.setVisibility(View.GONE);

		filterView = layoutInflater.inflate(R.layout.view_filter2, null);

		filterFlipper = (ViewFlipper) findViewById(R.id.main_viewAdd_Filter);

		filterFlipper.addView(filterView);

		if (screenHeight <= 320)
			frameLayoutParams.setMargins(0, 40, 0, 0);
		else if (screenHeight <= 480)
			frameLayoutParams.setMargins(0, 60, 0, 0);
		else if (screenHeight <= 800)
			frameLayoutParams.setMargins(0, 80, 0, 0);
		else
			frameLayoutParams.setMargins(0, 100, 0, 0);

		filterFlipper.setVisibility(View.GONE);

		new LoadFilterTask(this).execute();

		photoGrid = (GridView) chooseImageView
				.findViewById(R.id.chooseImageGrid);
		folderGrid = (GridView) chooseImageView
				.findViewById(R.id.chooseImage_LvFolder);

		folderGrid.setOnItemClickListener(new FolderItemClickListener(this));

		// A fresh empty list is shared by folderAdapter and onFoldersLoaded, so loaded folders are
		// appended to the same object the grid shows.
		folderList = new ArrayList();
		if (folderList.size() == 0) {
			showLoading();
			GalleryLoader.loadFolders(
					MainActivity.this, this);
		}

		// Give the list to the adapter
		folderAdapter = new FolderAdapter(this, folderList);
		// Set the adapter to the Grid view
		folderGrid.setAdapter(folderAdapter);

		photoGrid.setOnItemClickListener(new PhotoItemClickListener(this));

		try {
			LinearLayout adContainerChooseImage;
			adContainerChooseImage = (LinearLayout) chooseImageView
					.findViewById(R.id.adViewArea);

			AdsHelper.loadAd(MainActivity.this,adContainerChooseImage);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		// Resets each filled slot to white, recycles and clears the bitmaps, drops folderList, and
		// cleans up every attacher. Any exception is printed rather than thrown.
		super.onDestroy();

		try {
			if (bitmap1 != null) {
				frameBg1.setBackgroundColor(Color.WHITE);
				bitmap1.recycle();
				bitmap1 = null;
			}
			if (bitmap2 != null) {
				frameBg2.setBackgroundColor(Color.WHITE);

				bitmap2.recycle();
				bitmap2 = null;
			}
			if (bitmap3 != null) {
				frameBg3.setBackgroundColor(Color.WHITE);

				bitmap3.recycle();
				bitmap3 = null;
			}
			if (bitmap4 != null) {
				frameBg4.setBackgroundColor(Color.WHITE);

				bitmap4.recycle();
				bitmap4 = null;
			}
			if (bitmap5 != null) {
				frameBg5.setBackgroundColor(Color.WHITE);

				bitmap5.recycle();
				bitmap5 = null;
			}
			if (bitmap6 != null) {
				frameBg6.setBackgroundColor(Color.WHITE);

				bitmap6.recycle();
				bitmap6 = null;
			}

			if (folderList != null) {
				folderList.clear();
				folderList = null;
			}

			setFrameBackgroundColor(Color.WHITE);
			if (photoViewAttacher1 != null) {
				photoViewAttacher1.cleanup();
			}
			if (photoViewAttacher2 != null) {
				photoViewAttacher2.cleanup();
			}
			if (photoViewAttacher3 != null) {
				photoViewAttacher3.cleanup();
			}
			if (photoViewAttacher4 != null) {
				photoViewAttacher4.cleanup();
			}
			if (photoViewAttacher5 != null) {
				photoViewAttacher5.cleanup();
			}
			if (photoViewAttacher6 != null) {
				photoViewAttacher6.cleanup();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	/**
	 * The picker opens at white, and its result is delivered through TextColorListener.
	 */
	public void textColorOnclick(View view) {

		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.WHITE,
				new TextColorListener(this));
		dialog.show();

	}

	/**
	 * Copies the edit box's Editable into the selected caption as SPANNABLE, so any spans are
	 * kept. With index 0, no caption changes, but the editor still closes.
	 */
	public void viewEditTextOkClick(View view) {

		switch (selectedTextIndex) {
		case 1:
			mainTextView1.setText(inputEditText.getText(),
					TextView.BufferType.SPANNABLE);
			break;
		case 2:
			mainTextView2.setText(inputEditText.getText(),
					TextView.BufferType.SPANNABLE);
			break;
		case 3:
			mainTextView3.setText(inputEditText.getText(),
					TextView.BufferType.SPANNABLE);
			break;
		case 4:
			mainTextView4.setText(inputEditText.getText(),
					TextView.BufferType.SPANNABLE);
			break;
		}
		hideFlipper(editTextFlipper, R.anim.fade_out);
	}

}
