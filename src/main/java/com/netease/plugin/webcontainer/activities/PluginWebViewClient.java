/*
 * Drives page loading for a BaseWebViewActivity: it shows progress while loading, injects the JS
 * bridge and fires CPJsBridgeReady when a started page finishes, and routes URLs. cpjsbridge
 * messages go to jsBridge, app URIs accepted by WebUriRouter open through the UI bus service,
 * other non-http schemes start an activity, and http(s) or about: URLs stay in the view. Failed
 * loads are retried, and certificate errors cancel the load.
 */
package com.netease.plugin.webcontainer.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.netease.caipiao.publicservice.UIBusService;
import com.netease.plugin.webcontainer.PublicServices;
import com.netease.plugin.webcontainer.WebUriRouter;
import com.netease.plugin.webcontainer.util.CommonUtils;

import java.util.HashMap;
import java.util.Locale;

public final class PluginWebViewClient extends WebViewClient
{

	final BaseWebViewActivity activity;

	/**
	 * Lets onPageFinished inject the bridge only after a matching page start.
	 */
	boolean pageStarted;

	private int errorRetryCount = 0;

	public PluginWebViewClient(BaseWebViewActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public final void onPageFinished(WebView view, String url)
	{
		activity.hideProgress();
		if (activity.jsBridge != null)
			if (pageStarted)
			{
				activity.jsBridge.injectBridge();
				activity.jsBridge.dispatchEvent("CPJsBridgeReady");
			}

		pageStarted = false;
		super.onPageFinished(view, url);
	}

	/**
	 * 页面加载开始
	 */
	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		activity.showProgress();
		pageStarted = true;
		super.onPageStarted(view, url, favicon);
	}

	 @Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {	
		super.onReceivedError(view, errorCode, description, failingUrl);
		// One counter serves all URLs: errors 1 to 3 reload failingUrl, and the fourth resets the
		// counter to 0 without reloading.
		errorRetryCount++;
		if(errorRetryCount <=3){
			view.loadUrl(failingUrl);			
		}else{
			errorRetryCount = 0;
		}	
	}

	@Override
	public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
		super.onReceivedHttpAuthRequest(view, handler, host, realm);
	}
	
	@Override
	public final void onReceivedSslError(WebView view, SslErrorHandler handler,
			SslError error)
	{
		// Refuse to load pages whose certificate cannot be verified
		handler.cancel();
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		if (url.startsWith("cpjsbridge"))
		{
			if (activity.jsBridge != null)
				activity.jsBridge.handleMessage(url);
			return true;
		}
		else
		{
			Uri uri = null;
			if (url != null)
			{
				uri = Uri.parse(url);
				if (uri == null || !TextUtils.isEmpty(url) && url.startsWith("about:"))
					return false;
				if (uri.getScheme() != null && !uri.getScheme().toLowerCase(Locale.US).startsWith("http"))
				{
					UIBusService service = PublicServices.getInstance().getUiBusService();
					if (WebUriRouter.isNtesUri(uri) && service != null)
					{
						// 1.进入登录页面，需要更改Uri,同时保存页面地址
						if ("login".equals(uri.getHost()))
						{
							// The backUri query value is stored as lastUrl for ActivityReceiver to
							// reopen after login, and the query is dropped from the opened URI.
							HashMap<String, String> map = CommonUtils.parseQueryParams(uri);
							activity.lastUrl = map.get("backUri");
							uri = Uri.parse("ntescaipiao://login");
						}
						else if ("share".equals(uri.getHost()))
						{
							HashMap<String, String> map = CommonUtils.parseQueryParams(Uri.parse(url));
							// The jsCallback value becomes the key ActivityReceiver uses to report
							// the share result.
							activity.currentUrl = map.get("jsCallback");
						}
						service.openUri(uri, null);
						return true;
					}
					else
					{
						Intent intent = new Intent();
						intent.setData(Uri.parse(url));
						// A failure to start an activity is ignored; the URL counts as handled
						// either way.
						try
						{
							activity.startActivity(intent);
						}
						catch (Exception ignored)
						{
							return true;
						}
						return true;
					}
				}
			}
			return false;
		}
	}

}
