/*
 * Handles a WebContainerWebView's browser-side events: JavaScript alerts and confirms show the
 * container's own dialogs, prompts keep the default handling, and titles go on to the host
 * listener. Each JS dialog stores its JsResult on the web view, and the three listener classes
 * clear it once answered. Below Ice Cream Sandwich custom views are tracked by their callback
 * alone; later versions use the default handling.
 */
package com.netease.plugin.webview;

import android.os.Build;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.netease.plugin.webcontainer.dialog.CustomAlertDialog;
import com.netease.plugin.webcontainer.dialog.DialogBuilder;

class NEMovieChromeClient extends
		WebChromeClient {
	final WebContainerWebView webView;

	NEMovieChromeClient(WebContainerWebView webView) {
		this.webView = webView;
	}

	@Override
	public boolean onCreateWindow(WebView view, boolean dialog,
			boolean userGesture, Message resultMsg) {
		super.onCreateWindow(view, dialog, userGesture, resultMsg);
		// Returns false after the default call, so no new window is made for the page.
		return false;
	}

	@Override
	public void onHideCustomView() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			try {
				// Below Ice Cream Sandwich the stored callback is told the view is hidden and then
				// dropped; if no callback was stored the exception is caught and logged.
				webView.mCustomViewCallBack
						.onCustomViewHidden();
				webView.mCustomViewCallBack = null;
			} catch (Exception e) {
				Log.e("WebContainerWebView", "Exception: " + e);
			}
		} else {
			super.onHideCustomView();
		}
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		// The result is stored before the dialog shows, so the web view holds the pending alert
		// until a listener answers and clears it.
		webView.mJsResult = result;
		CustomAlertDialog dialog = new DialogBuilder(
				webView.mContext).setTitle("系统提示").setMessage(message).setPositiveButton(
				"确定", new JsConfirmButtonListener(this, result)).create();
		dialog.setOnCancelListener(new JsDialogCancelListener(this, result));
		dialog.show();
		return true;
	}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message,
			JsResult result) {
		webView.mJsResult = result;
		// The button labelled 取消 cancels and the one labelled 确定 confirms, so whichever side a
		// label is on, the result matches the label.
		CustomAlertDialog dialog = new DialogBuilder(
				webView.mContext).setTitle("系统提示").setMessage(message).setPositiveButton(
				"取消", new JsCancelButtonListener(this, result))
				.setNegativeButton("确定", new JsConfirmButtonListener(this, result))
				.create();
		// A dialog cancelled without a button still answers the result as a cancel.
		dialog.setOnCancelListener(new JsDialogCancelListener(this, result));
		dialog.show();
		return true;
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message,
			String defaultValue, JsPromptResult result) {
		webView.mJsResult = result;
		return super.onJsPrompt(view, url, message, defaultValue, result);
	}

	@Override
	public void onProgressChanged(WebView view, int progress) {
		super.onProgressChanged(view, progress);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
		// The host hears the title only when a listener has been set.
		if (webView.mPluginWebViewListener != null) {
			webView.mPluginWebViewListener.onReceivedTitle(title);
		}
	}

	@Override
	public void onShowCustomView(View view,
			CustomViewCallback callback) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			try {
				webView.mCustomViewCallBack = callback;
			} catch (Exception e) {
				Log.e("WebContainerWebView", "Exception: " + e);
			}
		} else {
			super.onShowCustomView(view, callback);
		}
	}
}
