package com.netease.plugin.webcontainer.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * HTTP认证凭据所对应的host
 * 
 */
public final class CredentialManager {
    /**
     * The credential's host and port live in the app's own preferences file "credential".
     */
    private static CredentialManager instance = new CredentialManager();

    private WebConfig webConfig = new WebConfig();

    private CredentialManager() {
    }

    public static CredentialManager getInstance() {
        return instance;
    }

    /**
     * Reloads the stored host and port before handing out the instance.
     */
    public static CredentialManager getInstance(Context context) {
        SharedPreferences preferences = preferences(context);
        instance.webConfig.setHost(new HostPort(preferences.getString("host", null),
                preferences.getString("port", null)));
        return instance;
    }

    public final boolean hasCredential(Context context) {
        return !CommonUtils.isEmpty(preferences(context).getString("host", null));
    }

    public final HostPort getHostPort() {
        return webConfig.getHost();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("credential", Context.MODE_PRIVATE);
    }
}
