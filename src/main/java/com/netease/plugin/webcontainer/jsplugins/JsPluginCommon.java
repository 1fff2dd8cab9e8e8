/*
 * Answers two bridge actions from web pages: checking whether a package is installed, and
 * launching a package's main activity. Both look the package up through the package manager of the
 * APK context, taken from the PublicServices bundle context. Each result goes back through the
 * callback as 1 or 0, and any other action gets a JSON object with code 404.
 */
package com.netease.plugin.webcontainer.jsplugins;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.text.TextUtils;

import com.netease.plugin.jsbridge.CallArguments;
import com.netease.plugin.jsbridge.CallbackContext;
import com.netease.plugin.jsbridge.Plugin;
import com.netease.plugin.webcontainer.util.CommonUtils;
import com.netease.plugin.webcontainer.PublicServices;

import org.json.JSONException;
import org.json.JSONObject;
import org.osgi.framework.BundleContext;

public class JsPluginCommon extends Plugin{
	private static final String ISAPPINSTALL = "isAppInstalled";
	private static final String OPENURL="openurl";

	/**
	 * Returns true when getPackageInfo finds the name, false when it throws NameNotFoundException,
	 * and false for a null or empty argument.
	 */
	private boolean isAppInstalled(String url){
		if(!TextUtils.isEmpty(url)){
			try{

				PackageManager packageManager;
				BundleContext bundleContext = PublicServices.getInstance().getBundleContext();
				Context context = bundleContext.getAPKContext();
				packageManager=context.getPackageManager();
				packageManager.getPackageInfo(url, PackageManager.GET_UNINSTALLED_PACKAGES);
				return true;
			}catch(NameNotFoundException e){
				return false;
			}

		}else{
			return false;
		}

	}

	@Override
	public boolean execute(String action, CallArguments args,
			CallbackContext callbackContext) {
		JSONObject responseJson = new JSONObject();
		int code = 404;
		if(ISAPPINSTALL.equals(action)){
			String url = (String) args.get("scheme");
			// Returns here so that the 1 or 0 is the only reply sent for this action.
			callbackContext.success(isAppInstalled(url)?1:0);
			return true;
		}else if(OPENURL.equals(action)){
			String url = (String) args.get("scheme");
			int flag = 0;
			if (!CommonUtils.isEmpty(url)) {
				BundleContext bundleContext = PublicServices.getInstance()
						.getBundleContext();
				Context context = bundleContext.getAPKContext();
				PackageManager packageManager = context.getPackageManager();
				Intent launchIntent = packageManager.getLaunchIntentForPackage(url);
				// If the package has no launch intent, or starting the activity throws, the
				// exception is swallowed and flag stays 0.
				try {
					context.startActivity(launchIntent);
					flag = 1;
				}catch (Exception ex) {
				}
			}else{
				flag=1;
			}
			callbackContext.success(flag);
		}else{
			try {
				responseJson.put("code", code);
				callbackContext.success(responseJson);
			} catch (JSONException e) {
				throw new RuntimeException(e);
			}
		}

		return true;
	}
}
