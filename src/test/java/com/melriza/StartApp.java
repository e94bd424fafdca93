/*
 * Runs the app under Robolectric. It resolves the launch activity from the package manager rather
 * than naming it, builds that activity through its lifecycle, and draws its decor view into a
 * bitmap written out as PNG.
 */
package com.melriza;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import device.MediaProvider;

/**
 * Starts the app as a launcher would (mvn test -Dtest=StartApp) and saves its first screen as
 * target/launcher.png. Named so that the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		// MediaStore queries under the media authority go to the fake device.MediaProvider.
		Robolectric.setupContentProvider(MediaProvider.class, "media");
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ae.photos");
		// setup runs create, start and resume, so the views are laid out before drawing.
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName())
						.asSubclass(Activity.class), launch).setup().get();
		View root = activity.getWindow().getDecorView();
		// The bitmap is sized by the laid-out decor view; a zero size would make createBitmap
		// throw.
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(),
				Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		File out = new File("target/launcher.png");
		try (FileOutputStream stream = new FileOutputStream(out)) {
			// PNG is lossless, so the quality value of 100 has no effect.
			screen.compress(Bitmap.CompressFormat.PNG, 100, stream);
		}
		System.out.println("Launcher screen saved to " + out.getAbsolutePath());
	}
}
