package com.netease.plugin.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebContainerWebView$NEMovieWebViewClient extends
		WebViewClient {
	private boolean mIsPageStarted;
	final WebContainerWebView webView;

	WebContainerWebView$NEMovieWebViewClient(WebContainerWebView webcontainerwebview) {
		webView = webcontainerwebview;
	}

	@Override
	public void onPageFinished(WebView webview, String s) {
		if (webView.mLDJSService != null && mIsPageStarted) {
			try {
				webView.mLDJSService.injectBridge();
				webView.mLDJSService.dispatchEvent("LDMJsBridgeReady");
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}
		mIsPageStarted = false;
		if (webView.mPluginWebViewListener != null) {
			webView.mPluginWebViewListener.onPageFinished(webview, s);
		}
		super.onPageFinished(webview, s);
	}

	@Override
	public void onPageStarted(WebView webview, String s, Bitmap bitmap) {
		mIsPageStarted = true;
		if (webView.mPluginWebViewListener != null) {
			webView.mPluginWebViewListener.onPageStarted(webview, s, bitmap);
		}
		super.onPageStarted(webview, s, bitmap);
	}

	@Override
	public void onReceivedError(WebView webview, int i, String s, String s1) {
		if (webView.mPluginWebViewListener != null) {
			webView.mPluginWebViewListener.onReceivedError(webview, i,
					s, s1);
		}
		super.onReceivedError(webview, i, s, s1);
	}

	@Override
	public void onReceivedHttpAuthRequest(WebView webview,
			HttpAuthHandler httpauthhandler, String s, String s1) {
		super.onReceivedHttpAuthRequest(webview, httpauthhandler, s, s1);
	}

	@Override
	public void onReceivedSslError(WebView webview,
			SslErrorHandler sslerrorhandler, SslError sslerror) {
		sslerrorhandler.cancel();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webview, String s) {
		boolean flag = true;
		if (webView.mPluginWebViewListener == null
				|| !webView.mPluginWebViewListener
						.shouldOverrideUrlLoading(webview, s))
			if (webView.mLDJSService == null
					|| !s.startsWith("cpjsbridge")) {
				flag = super.shouldOverrideUrlLoading(webview, s);
			} else {
				try {
					webView.mLDJSService.handleMessage(s);
				} catch (Exception exception) {
					exception.printStackTrace();
				}
			}
		return flag;
	}
}
