// Stand-in for the device's media provider (authority "media"), registered by the start and the
// tests, not by the manifest. Each query lists the image files under external storage as they are
// then, in an in-memory SQLite table, and hands projection, selection and order on to SQLite.
package device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

public final class MediaProvider extends ContentProvider {

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		// The uri is ignored and ids are renumbered per query, unlike Android's media provider,
		// which keeps them fixed.
		SQLiteDatabase db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, date_added INTEGER)");
		addImages(db, Environment.getExternalStorageDirectory());
		return db.query("images", projection, selection, selectionArgs, null,
				null, sortOrder);
	}

	private static void addImages(SQLiteDatabase db, File dir) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			String name = file.getName().toLowerCase();
			if (file.isDirectory()) {
				addImages(db, file);
			} else if (name.endsWith(".jpg") || name.endsWith(".jpeg")
					|| name.endsWith(".png")) {
				ContentValues values = new ContentValues();
				values.put("_data", file.getPath());
				values.put("date_added", file.lastModified() / 1000);
				db.insert("images", null, values);
			}
		}
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// Stores nothing; Android's media provider adds a row and returns its uri.
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		return 0;
	}
}
