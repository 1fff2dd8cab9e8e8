/*
 * A WebView that a host drives through lifecycle calls. onCreate installs the page and chrome
 * clients, makes the view its own download listener and builds the JsBridge from
 * PluginConfig.json. Pause, resume and stop forward to the platform, and onDestroy releases a
 * pending JS dialog result and a shown custom view. Downloads are handed to whatever activity can
 * view the URL.
 */
package com.netease.plugin.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.netease.plugin.jsbridge.ActivityInterface;
import com.netease.plugin.jsbridge.JsBridge;

import java.lang.reflect.Method;

public class WebContainerWebView extends WebView 
                                    implements DownloadListener, ActivityInterface, PluginWebView {

    private static final String READY_EVENT_NAME = "LDMJsBridgeReady";
    private static final String TAG = "WebContainerWebView";

    Context mContext;
    PluginWebViewListener mPluginWebViewListener;
    
    public WebContainerWebView(Context context) {
        super(context);
        mContext = context;
    }

    
    @Override
    public Context getAppContext() {
        return mContext;
    }
    
    
    public WebView getWebView() {
        return this;
    }

    public void onCreate() {
        setWebViewClient(new NEMovieWebViewClient(this));
        setWebChromeClient(new NEMovieChromeClient(this));
        setDownloadListener(this);

        mLDJSService = new JsBridge(this, this, "PluginConfig.json");
    }

    public void onDestroy() {
        // Cancelling the held result lets the page's pending alert or confirm return instead of
        // waiting.
        if (mJsResult != null) {
            mJsResult.cancel();
            mJsResult = null;
        }
        
        // Tells the chrome side that the full-screen custom view is gone before the field is
        // dropped.
        if (mCustomViewCallBack != null) {
            mCustomViewCallBack.onCustomViewHidden();
            mCustomViewCallBack = null;
        }

    }

    @Override
    public void onPause() {
        // WebView.onPause and onResume are public only from API 11, so older releases skip them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            super.onPause();
        }
    }

    @Override
    public void onResume() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            super.onResume();
        }

        // Called by reflection as a static method; if the method is absent or the call fails, the
        // exception is printed and ignored.
        try {
            Method m = WebView.class.getMethod("enablePlatformNotifications");
            m.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onStart() {

    }

    public void onStop() {
        try {
            // Counterpart of the call in onResume, with the same reflection and error handling.
            Method m = WebView.class.getMethod("disablePlatformNotifications");
            m.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWebViewListener(PluginWebViewListener listener) {
        mPluginWebViewListener = listener;
    }
    
    
    @Override
    public void onDownloadStart(String url, String userAgent,
            String contentDisposition, String mimetype, long contentLength) {
        try {
            // Any failure, such as no activity for the URL, is printed and the download is
            // dropped.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }        
    }


    WebChromeClient.CustomViewCallback mCustomViewCallBack;
    JsBridge mLDJSService;
    JsResult mJsResult;
    
}
