/*
 * Stand-in for the host app's data (not its real code): the provider of
 * content://com.netease.caipiao with the paths appInfo and userInfo. It keeps the rows inserted
 * and answers a query with them, columns in the order the plug-in reads them.
 */
package com.netease.caipiao.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;

public class HostDataProvider extends ContentProvider {
    public static final String AUTHORITY = "com.netease.caipiao";

    private static final HashMap<String, String[]> COLUMNS = new HashMap<String, String[]>();

    static {
        COLUMNS.put("appInfo", new String[] {"userAgent", "channel", "product", "version", "versionCode", "apiLevel"});
        COLUMNS.put("userInfo", new String[] {"userName", "id", "token", "session", "state"});
    }

    private final HashMap<String, ArrayList<ContentValues>> rows = new HashMap<String, ArrayList<ContentValues>>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String path = uri.getLastPathSegment();
        if (!COLUMNS.containsKey(path)) {
            return null;
        }
        if (!rows.containsKey(path)) {
            rows.put(path, new ArrayList<ContentValues>());
        }
        rows.get(path).add(new ContentValues(values));
        return Uri.withAppendedPath(uri, String.valueOf(rows.get(path).size()));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = COLUMNS.get(uri.getLastPathSegment());
        if (columns == null) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        if (rows.containsKey(uri.getLastPathSegment())) {
            for (ContentValues values : rows.get(uri.getLastPathSegment())) {
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    row[i] = values.get(columns[i]);
                }
                cursor.addRow(row);
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
