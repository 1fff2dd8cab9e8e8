package com.netease.plugin.webview;

import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.netease.plugin.webcontainer.dialog.CustomAlertDialog;
import com.netease.plugin.webcontainer.dialog.DialogBuilder;

class WebContainerWebView$NEMovieChromeClient extends
		WebChromeClient {
	final WebContainerWebView webView;

	WebContainerWebView$NEMovieChromeClient(WebContainerWebView webcontainerwebview) {
		webView = webcontainerwebview;
	}

	@Override
	public boolean onCreateWindow(WebView webview, boolean flag,
			boolean flag1, Message message) {
		super.onCreateWindow(webview, flag, flag1, message);
		return false;
	}

	@Override
	public void onHideCustomView() {
		if (android.os.Build.VERSION.SDK_INT < 14) {
			try {
				webView.mCustomViewCallBack
						.onCustomViewHidden();
				webView.mCustomViewCallBack = null;
			} catch (Exception exception4) {
				Log.e("WebContainerWebView", (new StringBuilder("Exception: "))
						.append(exception4.toString()).toString());
			}
		} else {
			super.onHideCustomView();
		}
	}

	@Override
	public boolean onJsAlert(WebView webview, String s, String s1,
			JsResult jsresult) {
		webView.mJsResult = jsresult;
		android.content.DialogInterface.OnClickListener onclicklistener = new WebContainerWebView$NEMovieChromeClient$4(this,
				jsresult);
		CustomAlertDialog CustomAlertDialog =	new DialogBuilder(
				webView.mContext).setTitle("系统提示").setMessage(s1).setPositiveButton(
				"确定", onclicklistener).create();
		CustomAlertDialog
				.setOnCancelListener(new WebContainerWebView$NEMovieChromeClient$5(this,
						jsresult));
		CustomAlertDialog.show();
		return true;
	}

	@Override
	public boolean onJsConfirm(WebView webview, String s, String s1,
			JsResult jsresult) {
		webView.mJsResult = jsresult;
		android.content.DialogInterface.OnClickListener onclicklistener = new WebContainerWebView$NEMovieChromeClient$1(this,
				jsresult);
		android.content.DialogInterface.OnClickListener onclicklistener1 = new WebContainerWebView$NEMovieChromeClient$2(this,
				jsresult);
		CustomAlertDialog CustomAlertDialog = new DialogBuilder(
				webView.mContext).setTitle("系统提示").setMessage(s1).setPositiveButton(
				"取消", onclicklistener).setNegativeButton("确定", onclicklistener1)
				.create();
		CustomAlertDialog
				.setOnCancelListener(new WebContainerWebView$NEMovieChromeClient$3(this,
						jsresult));
		CustomAlertDialog.show();
		return true;
	}

	@Override
	public boolean onJsPrompt(WebView webview, String s, String s1,
			String s2, JsPromptResult jspromptresult) {
		webView.mJsResult = jspromptresult;
		return super.onJsPrompt(webview, s, s1, s2, jspromptresult);
	}

	@Override
	public void onProgressChanged(WebView webview, int i) {
		super.onProgressChanged(webview, i);
	}

	@Override
	public void onReceivedTitle(WebView webview, String s) {
		super.onReceivedTitle(webview, s);
		if (webView.mPluginWebViewListener != null) {
			webView.mPluginWebViewListener.onReceivedTitle(s);
		}
	}

	@Override
	public void onShowCustomView(View view,
			android.webkit.WebChromeClient.CustomViewCallback customviewcallback) {
		if (android.os.Build.VERSION.SDK_INT < 14) {
			try {
				webView.mCustomViewCallBack = customviewcallback;
			} catch (Exception exception1) {
				Log.e("WebContainerWebView", (new StringBuilder("Exception: "))
						.append(exception1.toString()).toString());
			}
		} else {
			super.onShowCustomView(view, customviewcallback);
		}
	}
}
