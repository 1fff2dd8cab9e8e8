/*
 * Web container Activity started with an extras Bundle naming the URL, the title and a tag.
 * handleIntent reads these when the Activity is created and again for every new intent, and posts
 * the page load to the WebView's queue. onCreate registers an ActivityReceiver, and onDestroy
 * unregisters it. If a tag was given, onDestroy also broadcasts an end action carrying that tag.
 */
package com.netease.plugin.webcontainer.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.DownloadListener;

import com.netease.caipiao.publicservice.AccountInfo;

/**
 * web容器Activity，专供插件使用
 */
public class WebViewActivity extends BaseWebViewActivity implements DownloadListener {

	/**
	 * Tag from the starting intent, sent back in the end broadcast; when it is null or empty no
	 * broadcast is sent.
	 */
	private String intentTag;
	String url;
	private ActivityReceiver receiver;

	AccountInfo accountInfo = null;

	private void handleIntent(final Bundle extras) {
		String title = extras.getString("title");
		intentTag = extras.getString("intentTag");

		if (!TextUtils.isEmpty(title)) {
			setTitle(title);
		} else {
			setTitle("示例应用");
		}

		// Clears history so that back does not return to a page from an earlier intent.
		webView.clearHistory();

		final String jumpJs = extras.getString("jump_js");
		url = extras.getString("url");
		
		// No load happens when url is absent. The posted runnable receives this Activity and the
		// jump_js extra.
		if (url != null ) {
		    // 加载url
		    webView.post(new LoadUrlRunnable(this, jumpJs));
		}
	}

    /*
	 * (非 Javadoc)
	 * @see com.netease.plugin.webcontainer.activities.BaseWebViewActivity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle extras = getIntent().getExtras();
		// With no extras the Activity finishes and no receiver is registered, so the null check in
		// onDestroy skips unregistering.
		if (extras == null) {
			finish();
		} else {
			this.handleIntent(extras);
            receiver = new ActivityReceiver(this);
            receiver.registerReceivers();
		}
	}

    /*
	 * (非 Javadoc)
	 * @see com.netease.plugin.webcontainer.activities.BaseWebViewActivity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// 发送广播
		if (!TextUtils.isEmpty(intentTag)) {
            Intent intent = new Intent();
            intent.setAction("com.netease.plugin.webcontainer_ACTION_END");
            intent.putExtra("intentTag", intentTag);
            sendBroadcast(intent);
        }

        if (receiver != null) {
            receiver.unregisterReceivers();
            receiver = null;
        }
	}

	/*
	 * (非 Javadoc)
	 * @see android.app.Activity#onNewIntent(android.content.Intent)
	 */
	@Override
	public void onNewIntent(Intent intent) {
		// An intent with no extras is ignored and the current page stays.
		Bundle extras = intent.getExtras();
		if (extras != null) {
			this.handleIntent(extras);
		}
	}
}
