// Stand-in for the colour-picker dialog under the name the app calls: hands on to the real
// AmbilWarnaDialog of com.github.yukuku:ambilwarna, starting at white.
package yuku.ambilwarna;

import android.content.Context;
import android.graphics.Color;

public final class a {

	private final AmbilWarnaDialog dialog;

	public a(Context context, AmbilWarnaDialog.OnAmbilWarnaListener listener) {
		dialog = new AmbilWarnaDialog(context, Color.WHITE, listener);
	}

	public void c() {
		dialog.show();
	}
}
