/*
 * Loads the activity's url into its web view and, when a hash is given, sets that hash 200 ms
 * later through a SetHashRunnable posted on the view.
 */
package com.netease.plugin.webcontainer.activities;

import android.text.TextUtils;

final class LoadUrlRunnable implements Runnable
{
	final WebViewActivity activity;

	private final String hash;

	LoadUrlRunnable(WebViewActivity activity, String hash)
	{
		this.activity = activity;
		this.hash = hash;
	}

	public final void run()
	{
		activity.webView.loadUrl(activity.url);
		if (!TextUtils.isEmpty(hash))
		{
			activity.webView.postDelayed(new SetHashRunnable(this, hash), 200);
		}
	}
}
