/*
 * Holds one progress dialog that showLoading creates on first use and reuses afterwards.
 * hideLoading does nothing before the first show.
 */
package com.melriza.activity;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * Shows one progress dialog while the gallery folders load and while a collage is saved.
 */
public class BaseActivity extends Activity {

	ProgressDialog loadingDialog;

	public final void showLoading() {
		if (loadingDialog == null) {
			loadingDialog = new ProgressDialog(this);
			loadingDialog.setMessage("Loading...");
		}
		loadingDialog.show();
	}

	public final void hideLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}
}
