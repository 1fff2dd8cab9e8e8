package com.netease.plugin.webview;

import android.webkit.WebView;

/**
 * The web view a host gets from this plug-in and drives through its own life cycle.
 */
public interface PluginWebView {
    WebView getWebView();

    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void setWebViewListener(PluginWebViewListener listener);
}
