/*
 * Cancels the page's pending JavaScript dialog when this button is clicked, then clears the web
 * view's held result so no answered JsResult stays stored.
 */
package com.netease.plugin.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsCancelButtonListener implements
			DialogInterface.OnClickListener {
	final NEMovieChromeClient chromeClient;
	private final JsResult result;

	JsCancelButtonListener(
			NEMovieChromeClient chromeClient, JsResult result) {
		this.chromeClient = chromeClient;
		this.result = result;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		result.cancel();
		chromeClient.webView.mJsResult = null;
	}
}
