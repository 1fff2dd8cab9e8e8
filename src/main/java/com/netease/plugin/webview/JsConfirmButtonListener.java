/*
 * Confirms the page's pending JavaScript dialog when this button is clicked, then clears the web
 * view's held result, since the result has been answered.
 */
package com.netease.plugin.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmButtonListener implements
			DialogInterface.OnClickListener {
	final NEMovieChromeClient chromeClient;
	private final JsResult result;

	JsConfirmButtonListener(
			NEMovieChromeClient chromeClient, JsResult result) {
		this.chromeClient = chromeClient;
		this.result = result;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		result.confirm();
		chromeClient.webView.mJsResult = null;
	}
}
