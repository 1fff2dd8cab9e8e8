/*
 * Local LotteryService for the web container. getUserInfo reads the logged-in user from a content
 * provider, and startWebView opens pages through an implicit action intent. autoLogin and
 * setSource do nothing, and getGameInfo returns null.
 */
package com.netease.plugin.webcontainer.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.netease.caipiao.publicservice.AccountInfo;
import com.netease.caipiao.publicservice.GameInfo;
import com.netease.caipiao.publicservice.LotteryService;

final class LotteryServiceImpl implements LotteryService {

    /**
     * A single AccountInfo is reused: each successful read overwrites its fields and the same
     * object is returned every time.
     */
    AccountInfo userInfo = new AccountInfo();
    Context context;

    /**
     * 构造器
     * 
     * @param context
     *            应用上下文
     */
    LotteryServiceImpl(Context context) {
        this.context = context;
    }

    public final void autoLogin() {
    }

    /*
     * (非 Javadoc)
     * @see com.netease.caipiao.publicservice.LotteryService#getGameInfo(java.lang.String)
     */
    public final GameInfo getGameInfo(String gameCode) {
        return null;
    }

    /*
     * (非 Javadoc)
     * @see com.netease.caipiao.publicservice.LotteryService#getUserInfo()
     */
    public final AccountInfo getUserInfo() {
        try {
            // Reads the first row by column position: 0 user name, 1 id, 2 token, 3 session and 4
            // state as an int. Any exception, including a null cursor, is swallowed, and whatever
            // values the object already held are returned.
            Cursor cursor = context.getContentResolver().query(
                    Uri.parse("content://com.netease.caipiao/userInfo"),
                    null, null, null, null);

            // An empty cursor leaves the previous field values in place.
            if (cursor.moveToFirst()) {
                userInfo.setUserName(cursor.getString(0));
                userInfo.setId(cursor.getString(1));
                userInfo.setToken(cursor.getString(2));
                userInfo.setSession(cursor.getString(3));
                userInfo.setState(cursor.getInt(4));
            }
            cursor.close();

        } catch (Exception e) {
        }
        return userInfo;
    }

    /*
     * (非 Javadoc)
     * @see com.netease.caipiao.publicservice.LotteryService#setSource(java.lang.String)
     */
    public final void setSource(String url) {

    }

    /*
     * (非 Javadoc)
     * @see com.netease.caipiao.publicservice.LotteryService#startWebView(android.app.Activity, java.lang.String, android.os.Bundle)
     */
    public final void startWebView(Activity activity, String url, final Bundle extras) {
        // The extras are copied first and url is set afterwards, so a "url" key in extras is
        // overwritten. Any failure to start the Activity is swallowed.
        Intent intent = new Intent();
        intent.setAction("com.netease.caipiao.WEB_ACTION");
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("url", url);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
