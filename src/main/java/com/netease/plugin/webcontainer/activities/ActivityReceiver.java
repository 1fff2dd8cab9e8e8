/*
 * Reacts to login and share-result broadcasts for a WebViewActivity by driving its web view. After
 * a successful login it refreshes the account info and reopens the page remembered in lastUrl.
 * After either share result it calls a page JavaScript callback named by currentUrl. It reads and
 * writes those activity fields directly, and the activity must call registerReceivers before
 * broadcasts can arrive and unregisterReceivers to stop them.
 */
package com.netease.plugin.webcontainer.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import java.util.Locale;

import com.netease.caipiao.publicservice.UIBusService;
import com.netease.plugin.webcontainer.PublicServices;
import com.netease.plugin.webcontainer.util.CommonUtils;
import com.netease.plugin.webcontainer.util.IntentActions;
import com.netease.plugin.webcontainer.util.UrlBuilder;

final class ActivityReceiver extends BroadcastReceiver
{

	final WebViewActivity activity;

	ActivityReceiver(WebViewActivity webviewactivity)
	{
		activity = webviewactivity;
	}

	/**
	 * 根据分享返回值，调用页面JS函数通知页面分享结果
	 * 
	 * @param shareType
	 */
	private void callJsShareResult(String shareType)
	{
		// The username comes from fresh lottery-service info when that service exists, otherwise
		// from the accountInfo stored earlier.
		String userName = null;
		if (PublicServices.getInstance().getLotteryService() != null)
			activity.accountInfo = PublicServices.getInstance().getLotteryService().getUserInfo();
		if (activity.accountInfo != null)
			userName = activity.accountInfo.getUserName();
		StringBuilder stringBuilder = new StringBuilder();
		// Produces for example javascript:window.Methods['cb']('shareType=ok&username=abc'), where
		// the key is currentUrl as set from the page's jsCallback parameter and each part is
		// escaped.
		stringBuilder.append("javascript:window.Methods['");

		stringBuilder.append(escapeJsString(activity.currentUrl));
		stringBuilder.append("']('");
		stringBuilder.append("shareType=");
		stringBuilder.append(escapeJsString(shareType));
		if (!CommonUtils.isEmpty(userName))
		{
			stringBuilder.append("&");
			stringBuilder.append("username=");
			stringBuilder.append(escapeJsString(userName));
		}
		stringBuilder.append("')");
		activity.webView.loadUrl(stringBuilder.toString());
		// 通知js share完成，可查看结果
	}

	private static String escapeJsString(String value)
	{
		String text = String.valueOf(value);
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			if (c < 128 && Character.isLetterOrDigit(c))
				sb.append(c);
			else
				sb.append(String.format(Locale.US, "\\u%04x", (int) c));
		}
		return sb.toString();
	}

	public final void registerReceivers()
	{
		IntentFilter filter = new IntentFilter();
		filter.addAction(IntentActions.ACTION_LOGGED_IN);
		filter.addAction(IntentActions.ACTION_WEIXIN_SHARE_RESULT);
		filter.addAction(IntentActions.ACTION_YIXIN_SHARE_RESULT);
		activity.registerReceiver(this, filter);
	}

	public final void unregisterReceivers()
	{
		activity.unregisterReceiver(this);
	}

	@Override
	public final void onReceive(Context context, Intent intent)
	{
		if (IntentActions.ACTION_LOGGED_IN.equals(intent.getAction()))
		{
			// 判断Extra 的值
			boolean isLoginSuccess = intent.getExtras().getBoolean("isLoginSuccess");
			if (isLoginSuccess)
			{
				if (PublicServices.getInstance().getLotteryService() != null)
					activity.accountInfo = PublicServices.getInstance().getLotteryService().getUserInfo();
				if (activity.webView != null && activity.accountInfo != null)
				{
					// Acts only for account state 1 with a remembered page: http(s) addresses get
					// user info added and are stored back before loading, while other addresses go
					// to the UI bus service.
					if (activity.accountInfo.getState() == 1 && !TextUtils.isEmpty(activity.lastUrl))
					{
						if (activity.lastUrl.startsWith("http"))
						{
							activity.lastUrl = UrlBuilder.addUserInfo(activity.lastUrl);
							activity.webView.loadUrl(activity.lastUrl);
						}
						else
						{
							UIBusService uiBusService = PublicServices.getInstance().getUiBusService();
							if (uiBusService != null)
								uiBusService.openUri(activity.lastUrl, null);
						}
					}
				}
			}
		}
		else
		{
			if (IntentActions.ACTION_WEIXIN_SHARE_RESULT.equals(intent.getAction()))
			{
				// Without a stored callback key there is no method to call, so the share result is
				// dropped.
				if (!CommonUtils.isEmpty(activity.currentUrl))
				{
					String errStr = intent.getStringExtra("errStr");
					callJsShareResult(errStr);
				}
			}
			else if (IntentActions.ACTION_YIXIN_SHARE_RESULT.equals(intent.getAction()))
				if (!CommonUtils.isEmpty(activity.currentUrl))
				{
					String errStr = intent.getStringExtra("errStr");
					callJsShareResult(errStr);
				}
		}
	}

}
