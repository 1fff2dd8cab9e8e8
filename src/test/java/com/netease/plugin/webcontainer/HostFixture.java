/*
 * Fills the host provider with fixed app info and one user whose name and login state the test
 * chooses, then starts the framework on the application and returns it.
 */
package com.netease.plugin.webcontainer;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.netease.caipiao.host.HostDataProvider;

import org.elteria.apkplug.framework.FrameworkFactory;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the host's part for a test: its data provider with app info and one user, and a newly
 * started framework on the test's application.
 */
public final class HostFixture {
    public static Context start(String userName, int state) {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(HostDataProvider.class, HostDataProvider.AUTHORITY);
        ContentValues appInfo = new ContentValues();
        appInfo.put("userAgent", "host-ua");
        appInfo.put("channel", "test");
        appInfo.put("product", "caipiao");
        appInfo.put("version", "4.2");
        appInfo.put("versionCode", "42");
        // apiLevel and state go in as ints here, where Launcher stores every field as a string.
        appInfo.put("apiLevel", 7);
        app.getContentResolver().insert(Uri.parse("content://com.netease.caipiao/appInfo"), appInfo);
        ContentValues user = new ContentValues();
        user.put("userName", userName);
        // Fixed id, token and session let RoutersTest find them in the opened url's query as id
        // u1, token t1 and sessionId s1.
        user.put("id", "u1");
        user.put("token", "t1");
        user.put("session", "s1");
        user.put("state", state);
        app.getContentResolver().insert(Uri.parse("content://com.netease.caipiao/userInfo"), user);
        // The framework starts after both rows exist, so anything reading the provider during
        // start sees them.
        FrameworkFactory.getInstance().start(app, null);
        return app;
    }
}
