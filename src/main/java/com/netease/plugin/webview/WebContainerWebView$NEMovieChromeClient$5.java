package com.netease.plugin.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

class WebContainerWebView$NEMovieChromeClient$5 implements
			DialogInterface.OnCancelListener {
	final WebContainerWebView$NEMovieChromeClient chromeClient;
	private final JsResult result;

	WebContainerWebView$NEMovieChromeClient$5(
			WebContainerWebView$NEMovieChromeClient chromeclient, JsResult jsresult) {
		chromeClient = chromeclient;
		result = jsresult;
	}

	@Override
	public void onCancel(DialogInterface dialoginterface) {
		result.cancel();
		chromeClient.webView.mJsResult = null;
	}
}
