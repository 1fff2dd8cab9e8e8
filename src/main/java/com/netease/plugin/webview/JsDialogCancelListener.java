/*
 * Cancels the page's JavaScript dialog when the dialog itself is cancelled, as by the back key,
 * and clears the held result just as the buttons do.
 */
package com.netease.plugin.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsDialogCancelListener implements
			DialogInterface.OnCancelListener {
	final NEMovieChromeClient chromeClient;
	private final JsResult result;

	JsDialogCancelListener(
			NEMovieChromeClient chromeClient, JsResult result) {
		this.chromeClient = chromeClient;
		this.result = result;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		result.cancel();
		chromeClient.webView.mJsResult = null;
	}
}
