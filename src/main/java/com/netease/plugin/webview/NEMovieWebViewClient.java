/*
 * Passes a WebContainerWebView's page events to the host listener and routes cpjsbridge
 * navigations to the bridge. mIsPageStarted is set on page start and cleared on finish, so the
 * bridge is injected and the ready event dispatched only for a finish that follows a start. SSL
 * errors cancel the load.
 */
package com.netease.plugin.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class NEMovieWebViewClient extends
		WebViewClient {
	private boolean mIsPageStarted;
	final WebContainerWebView webView;

	NEMovieWebViewClient(WebContainerWebView webView) {
		this.webView = webView;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// Bridge exceptions are printed and do not stop the listener call below.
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
			webView.mPluginWebViewListener.onPageFinished(view, url);
		}
		super.onPageFinished(view, url);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		mIsPageStarted = true;
		if (webView.mPluginWebViewListener != null) {
			webView.mPluginWebViewListener.onPageStarted(view, url, favicon);
		}
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		if (webView.mPluginWebViewListener != null) {
			webView.mPluginWebViewListener.onReceivedError(view, errorCode,
					description, failingUrl);
		}
		super.onReceivedError(view, errorCode, description, failingUrl);
	}

	@Override
	public void onReceivedHttpAuthRequest(WebView view,
			HttpAuthHandler handler, String host, String realm) {
		super.onReceivedHttpAuthRequest(view, handler, host, realm);
	}

	@Override
	public void onReceivedSslError(WebView view,
			SslErrorHandler handler, SslError error) {
		handler.cancel();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// The host listener gets first say; if it takes the url, nothing else runs and true is
		// returned. A cpjsbridge url with a bridge goes to handleMessage and also returns true, so
		// the view does not navigate to it; any other url gets the default answer.
		boolean handled = true;
		if (webView.mPluginWebViewListener == null
				|| !webView.mPluginWebViewListener
						.shouldOverrideUrlLoading(view, url))
			if (webView.mLDJSService == null
					|| !url.startsWith("cpjsbridge")) {
				handled = super.shouldOverrideUrlLoading(view, url);
			} else {
				try {
					webView.mLDJSService.handleMessage(url);
				} catch (Exception exception) {
					exception.printStackTrace();
				}
			}
		return handled;
	}
}
