/*
 * Reads a JSON service list from an asset into a PluginManager, and on each bridge url looks up
 * the service by host and the action by last path segment, makes the plug-in on first use and runs
 * it with the args and a CallbackContext. injectBridge and dispatchEvent both load javascript:
 * urls into the same web view; NEMovieWebViewClient calls them in that order when a started page
 * finishes. A missing asset reads as an empty string, which leaves the manager with no services.
 */
package com.netease.plugin.jsbridge;

import android.net.Uri;
import android.webkit.WebView;

import com.netease.plugin.webcontainer.util.CommonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Joins a page to the plug-ins: the page's CPJsBridge.call(service, action, args, callback)
 * navigates to cpjsbridge://service/action?args=JSON&callbackId=N, which handleMessage answers.
 */
public final class JsBridge {
	private static final String BRIDGE_SCRIPT = "jsbridge.js";

	private final WebView webView;
	private final ActivityInterface activityInterface;
	private final PluginManager pluginManager;

	public JsBridge(WebView webView, ActivityInterface activityInterface, String configAssetName) {
		this.webView = webView;
		this.activityInterface = activityInterface;
		this.pluginManager = new PluginManager(readAsset(configAssetName));
	}

	private String readAsset(String name) {
		try {
			// The asset is opened through the activity interface's app context, and the stream is
			// closed in finally even when reading it throws.
			InputStream is = activityInterface.getAppContext().getAssets().open(name);
			try {
				return new String(CommonUtils.readStream(is), "UTF-8");
			} finally {
				is.close();
			}
		} catch (IOException e) {
			// A missing or unreadable asset yields an empty string: no services for the config, or
			// a bare javascript: for the injected script.
			return "";
		}
	}

	public final void injectBridge() {
		webView.loadUrl("javascript:" + readAsset(BRIDGE_SCRIPT));
	}

	public final void dispatchEvent(String name) {
		webView.loadUrl("javascript:(function(){var e=document.createEvent('Events');e.initEvent("
				+ JSONObject.quote(name) + ",true,true);document.dispatchEvent(e);})()");
	}

	/**
	 * An unknown service or action, a plug-in class that cannot be made or arguments that are not
	 * JSON are answered by the result alone; the page's callback is not called.
	 */
	public final PluginResult handleMessage(String url) {
		Uri uri = Uri.parse(url);
		String action = uri.getLastPathSegment();
		PluginConfig config = pluginManager.getPluginConfig(uri.getHost());
		if (config == null || config.getAction(action) == null) {
			return PluginResult.INVALID_ACTION;
		}
		try {
			// Plug-ins are made lazily and cached on the config, so a service keeps one instance
			// across calls; Class.newInstance needs an accessible no-argument constructor.
			if (config.plugin == null) {
				Plugin plugin = (Plugin) Class.forName(config.className).newInstance();
				plugin.privateInitialize(activityInterface, webView);
				config.plugin = plugin;
			}
			JSONObject json = new JSONObject(uri.getQueryParameter("args"));
			ArrayList<String> names = new ArrayList<String>();
			HashMap<String, Object> values = new HashMap<String, Object>();
			// Example: args {"scheme":"x"} gives names [scheme] and values {scheme: x}; names keep
			// the order the keys iterator gives.
			for (Iterator<String> keys = json.keys(); keys.hasNext();) {
				String name = keys.next();
				names.add(name);
				values.put(name, json.get(name));
			}
			CallbackContext callbackContext = new CallbackContext(webView, uri.getQueryParameter("callbackId"));
			// True from execute becomes OK and false becomes NO_RESULT.
			return config.plugin.execute(action, new CallArguments(names, values), callbackContext)
					? PluginResult.OK : PluginResult.NO_RESULT;
		} catch (ClassNotFoundException e) {
			return PluginResult.CLASS_NOT_FOUND_EXCEPTION;
		} catch (IllegalAccessException e) {
			return PluginResult.ILLEGAL_ACCESS_EXCEPTION;
		} catch (InstantiationException e) {
			return PluginResult.INSTANTIATION_EXCEPTION;
		} catch (JSONException e) {
			return PluginResult.JSON_EXCEPTION;
		}
	}
}
