/*
 * Lets the UI bus create this plugin's web view by class name. Only WebContainerWebView's fully
 * qualified name is supported, and the view is built from a Context in params[0]. Any other name,
 * or a null name, is logged and yields null.
 */
package com.netease.plugin.webview;

import android.content.Context;
import android.util.Log;

import com.netease.movie.plugin.UIFactory;

public class WebContainerUIFactory implements UIFactory {

    private static final String TAG = "WebContainerUIFactory";
    
    private static final String CURRENT_PLUGIN_ID = "com.netease.plugin.webview";
    
    public Object newInstance(String className, Object[] params) {
        Object object = null;
        
        if (className == null) {
            Log.e(TAG, "No class name, create object failed");
            return object;
        }
        
        if (WebContainerWebView.class.getName().equals(className)) {
            // A missing, null or non-Context first parameter throws here and is caught, so the
            // caller gets null.
            try {
                Context context = (Context) params[0];
                object = new WebContainerWebView(context);
            } catch (Exception e) {
                e.printStackTrace();
                object = null;
            }
        } else {
            Log.e(TAG, "Not supported class: " + className);
        }
        
        return object;
    }
    
    public String getPluginID() {
        return CURRENT_PLUGIN_ID;
    }
}
