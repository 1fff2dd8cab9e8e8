package com.netease.plugin.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

class WebContainerWebView$NEMovieChromeClient$2 implements
			DialogInterface.OnClickListener {
	final WebContainerWebView$NEMovieChromeClient chromeClient;
	private final JsResult result;

	WebContainerWebView$NEMovieChromeClient$2(
			WebContainerWebView$NEMovieChromeClient chromeclient, JsResult jsresult) {
		chromeClient = chromeclient;
		result = jsresult;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		result.confirm();
		chromeClient.webView.mJsResult = null;
	}
}
