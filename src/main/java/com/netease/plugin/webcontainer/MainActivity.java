/*
 * Starts a test screen. onCreate sets the main layout, applies the package name plus an underscore
 * as the intent-action prefix, and hands the application context to ServiceRegistrar. It then
 * launches WebViewActivity with a title extra and a url extra. onNewIntent launches
 * WebViewActivity again, this time pointing it at a page in the app's assets.
 */
package com.netease.plugin.webcontainer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.netease.plugin.webcontainer.activities.WebViewActivity;
import com.netease.plugin.webcontainer.util.IntentActions;
import com.netease.plugin.webcontainer.util.ServiceRegistrar;
import com.netease.plugin.webcontainer.util.UrlBuilder;

import java.net.URLEncoder;
import java.util.HashMap;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.LAYOUT_MAIN);
		// Runs before the services are registered and the web screen is launched, so the action
		// names already carry this package's prefix when that code reads them.
		IntentActions.applyPrefix(getPackageName() + "_");
		ServiceRegistrar.registerServices(getApplicationContext());
		Intent intent = new Intent(this, WebViewActivity.class);
		intent.putExtra("title", "测试页面");
		intent.putExtra("url", "http://img.example/swdp/logo/api.htm");
		startActivity(intent);
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("a", "100");
		paramsMap.put("url", "http://baidu.com?m=1&c=2");
		paramsMap.put("email", URLEncoder.encode("user@mail.example"));
		UrlBuilder.buildUrl(
				"http://portal.example/test/index.html#demo", paramsMap);
		UrlBuilder.buildUrl("http://portal.example/index.html?url="
				+ URLEncoder.encode("http://portal.example?a=demo&b=123")
				+ "&param1=456", paramsMap).length();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes Android show the inflated menu.
		getMenuInflater().inflate(MenuIds.MENU_MAIN, menu);
		return true;
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Intent webIntent = new Intent(this, WebViewActivity.class);
		webIntent.putExtra("title", "测试页面");
		webIntent.putExtra("url", "file:///android_asset/api.htm");
		startActivity(webIntent);
	}

}
