package com.netease.plugin.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * What the host hears of a PluginWebView's page.
 */
public interface PluginWebViewListener {
    void onReceivedTitle(String title);

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageFinished(WebView view, String url);

    void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

    /**
     * True when the host takes the url itself.
     */
    boolean shouldOverrideUrlLoading(WebView view, String url);
}
