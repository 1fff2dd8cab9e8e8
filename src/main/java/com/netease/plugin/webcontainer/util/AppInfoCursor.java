/*
 * Supplies app information from the first row of a content-provider query run once in the
 * constructor. Each getter reads one fixed column of that row: user agent 0, channel 1, product 2,
 * version 3, version code 4, API level 5. If the query throws, returns no cursor or has no rows,
 * the cursor stays null and every getter returns null, or 0 for the API level.
 */
package com.netease.plugin.webcontainer.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.netease.caipiao.publicservice.AppInfoService;

/**
 * 通过游标获取应用信息
 * 
 */
final class AppInfoCursor implements AppInfoService {
    Context context;
    Cursor cursor;
    AppInfoCursor(Context context) {
        this.context = context;
        try {
            cursor = context.getContentResolver().query(Uri.parse("content://com.netease.caipiao/appInfo"), null, null, null, null);
            if(!cursor.moveToFirst()) {
                cursor.close();
                cursor = null;
            }
        } catch (Exception e) {
        }
    }
    
    @Override
    public final int getAPILevel() {
        return cursor == null ? 0 : cursor.getInt(5);
    }

    @Override
    public final String getChannel() {
        return cursor == null ? null : cursor.getString(1);
    }

    @Override
    public final String getProduct() {
        return cursor == null ? null : cursor.getString(2);
    }

    @Override
    public final String getUserAgent() {
        return cursor == null ? null : cursor.getString(0);
    }

    @Override
    public final String getVersion() {
        return cursor == null ? null : cursor.getString(3);
    }

    @Override
    public final String getVersionCode() {
        return cursor == null ? null : cursor.getString(4);
    }

}
