// Stand-in for the device's media store (the host's part; install() registers it with Robolectric for the
// "media" authority): rows of MediaStore.Images and MediaStore.Video collections (any volume) in an
// in-memory SQLite table, each row's file in the app's cache dir (media/<id>).
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import org.robolectric.Robolectric;

public final class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase db;

    public static MediaStoreProvider install() {
        return Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, media_type TEXT, _display_name TEXT,"
                + " mime_type TEXT, relative_path TEXT, is_pending INTEGER DEFAULT 0, datetaken INTEGER,"
                + " date_added INTEGER, _data TEXT)");
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        long now = System.currentTimeMillis();
        // media_type holds the URI's collection segment (images or video), not the device's
        // integer constants, and duplicate display names are kept as given, where the device
        // renames them.
        row.put("media_type", uri.getPathSegments().get(1));
        if (!row.containsKey("datetaken")) {
            row.put("datetaken", now);
        }
        row.put("date_added", now / 1000);
        long id = db.insertOrThrow("files", null, row);
        File file = new File(new File(getContext().getCacheDir(), "media"), String.valueOf(id));
        file.getParentFile().mkdirs();
        ContentValues data = new ContentValues();
        data.put("_data", file.getPath());
        db.update("files", data, "_id = ?", new String[] {String.valueOf(id)});
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Pending rows (is_pending 1) come back like any other here, unlike the device, which
        // hides them from ordinary queries.
        return db.query("files", projection, where(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("files", values, where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try (Cursor cursor = query(uri, new String[] {"_data"}, selection, selectionArgs, null)) {
            while (cursor.moveToNext()) {
                new File(cursor.getString(0)).delete();
            }
        }
        return db.delete("files", where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor cursor = query(uri, new String[] {"_data"}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException("No media row " + uri);
            }
            return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        // The device answers the row's MIME type here; this stub always gives null.
        return null;
    }

    /** The caller's selection limited to the URI's collection (content://media/VOLUME/images|video/media) and item. */
    private static String where(Uri uri, String selection) {
        String clause = DatabaseUtils.concatenateWhere("media_type = ?", selection);
        return uri.getPathSegments().size() > 3 ? DatabaseUtils.concatenateWhere(clause, "_id = ?") : clause;
    }

    private static String[] args(Uri uri, String[] selectionArgs) {
        List<String> segments = uri.getPathSegments();
        String[] args = DatabaseUtils.appendSelectionArgs(new String[] {segments.get(1)},
                selectionArgs == null ? new String[0] : selectionArgs);
        return segments.size() > 3 ? DatabaseUtils.appendSelectionArgs(args, new String[] {segments.get(3)}) : args;
    }
}
