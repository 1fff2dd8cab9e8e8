/*
 * Plugins receive their WebView and activity access through privateInitialize, which stores both
 * and then runs the subclass hook.
 */
package com.netease.plugin.jsbridge;

import android.webkit.WebView;

/**
 * Base class for plugins; subclasses override execute and pluginInitialize.
 */
public class Plugin {
	public ActivityInterface activityInterface;
	public WebView webView;

	/**
	 * Default returns false for every action.
	 */
	public boolean execute(String action, CallArguments args, CallbackContext callbackContext) {
		return false;
	}

	protected void pluginInitialize() {
	}

	public final void privateInitialize(ActivityInterface ctx, WebView webView) {
		// Checked only when Java assertions are enabled; otherwise a second call overwrites both
		// fields.
		assert this.activityInterface == null;
		this.activityInterface = ctx;
		this.webView = webView;
		this.pluginInitialize();
	}
}
