/*
 * Answers one bridge call by loading a javascript: url that calls CPJsBridge.callback with the
 * quoted callback id and the value, so the page can match the answer to its call.
 */
package com.netease.plugin.jsbridge;

import android.webkit.WebView;

import org.json.JSONObject;

public final class CallbackContext {
	private final WebView webView;
	private final String callbackId;

	public CallbackContext(WebView webView, String callbackId) {
		this.webView = webView;
		this.callbackId = callbackId;
	}

	/**
	 * Hands the value to the page's callback for this call.
	 */
	public final void success(int value) {
		webView.loadUrl("javascript:CPJsBridge.callback(" + JSONObject.quote(callbackId) + "," + value + ")");
	}

	public final void success(JSONObject value) {
		// The JSONObject is written through its toString, so it reaches the page as an object
		// literal.
		webView.loadUrl("javascript:CPJsBridge.callback(" + JSONObject.quote(callbackId) + "," + value + ")");
	}
}
