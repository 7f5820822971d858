// Stand-in for Android TV's system TV provider (package com.android.providers.tv, authority
// android.media.tv), which phones and the JVM don't have: it keeps the channels, preview programs and
// watch next programs that apps publish (TvContract's tables), in an in-memory SQLite database whose
// columns are the TvContract columns that apps write and read.
package com.android.providers.tv;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.tv.TvContract;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TvProvider extends ContentProvider {
    private static final List<String> TABLES = Arrays.asList("channel", "preview_program", "watch_next_program");
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        for (String table : TABLES) {
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT)");
        }
        db.execSQL("ALTER TABLE preview_program ADD COLUMN " + TvContract.PreviewPrograms.COLUMN_CHANNEL_ID + " INTEGER");
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String table = table(uri);
        ContentValues row = new ContentValues(values);
        String channel = uri.getQueryParameter("channel");
        if (channel != null) row.put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, Long.parseLong(channel));
        addColumns(table, row.keySet());
        long id = db.insert(table, null, row);
        return id < 0 ? null : ContentUris.withAppendedId(Uri.parse("content://" + TvContract.AUTHORITY + "/" + table), id);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String table = table(uri);
        if (projection != null) addColumns(table, Arrays.asList(projection));
        List<String> args = new ArrayList<>();
        return db.query(table, projection, where(uri, args), args.toArray(new String[0]), null, null, sortOrder);
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String table = table(uri);
        addColumns(table, values.keySet());
        List<String> args = new ArrayList<>();
        return db.update(table, values, where(uri, args), args.toArray(new String[0]));
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> args = new ArrayList<>();
        return db.delete(table(uri), where(uri, args), args.toArray(new String[0]));
    }

    @Override
    public String getType(Uri uri) {
        // Null for every URI, unlike the system TV provider, which returns the table's TvContract
        // MIME type.
        return null;
    }

    private static String table(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty() || !TABLES.contains(segments.get(0))) {
            throw new IllegalArgumentException("Unknown TV provider URI " + uri);
        }
        return segments.get(0);
    }

    /** A row id in the path, or the channel of preview_program?channel=ID, selects the rows. */
    private static String where(Uri uri, List<String> args) {
        if (uri.getPathSegments().size() > 1) {
            args.add(uri.getPathSegments().get(1));
            return "_id = ?";
        }
        String channel = uri.getQueryParameter("channel");
        if (channel != null) {
            args.add(channel);
            return TvContract.PreviewPrograms.COLUMN_CHANNEL_ID + " = ?";
        }
        return null;
    }

    /**
     * Columns appear as callers name them, whereas the system provider's tables have the fixed
     * TvContract columns.
     */
    private void addColumns(String table, Iterable<String> columns) {
        List<String> known = new ArrayList<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (c.moveToNext()) known.add(c.getString(1));
        }
        for (String column : columns) {
            if (!known.contains(column) && column.matches("[A-Za-z_]+")) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column);
                known.add(column);
            }
        }
    }
}
