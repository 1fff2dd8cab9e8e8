/*
 * Hosts a WebView inside the custom-title Activity and shares state with its chrome client.
 * onCreate inflates the web layout and configures the WebView's settings, including an app tag
 * appended to the user agent. It also attaches the page client, the chrome client and a JsBridge.
 * It hides the title bar's left and right views and makes tapping the title finish the Activity.
 * The package-visible fields customView, customViewContainer and customViewCallback let
 * WebChromeClientImpl show and hide full-screen views on older platforms. pendingJsResult holds
 * the JavaScript dialog result that is still awaiting an answer; the dialog listeners clear it and
 * onDestroy cancels it.
 */
package com.netease.plugin.webcontainer.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebChromeClient.CustomViewCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.netease.caipiao.publicservice.AppInfoService;
import com.netease.plugin.jsbridge.ActivityInterface;
import com.netease.plugin.jsbridge.JsBridge;
import com.netease.plugin.webcontainer.LayoutIds;
import com.netease.plugin.webcontainer.PublicServices;
import com.netease.plugin.webcontainer.ViewIds;
import com.netease.plugin.webcontainer.util.CommonUtils;
import com.netease.plugin.webcontainer.util.CredentialManager;
import com.netease.plugin.webcontainer.util.HostPort;

/**
 * WebView Activity基类
 */
public class BaseWebViewActivity extends BaseActivity implements
        OnClickListener, DownloadListener, ActivityInterface {

    /**
     * Assigned in onCreate. onPause and onResume use it directly, so they rely on onCreate having
     * completed.
     */
    protected WebView webView;

    protected String currentUrl;

    /**
     * Full-screen view the page asked to show. It is non-null only while such a view is displayed,
     * and only before Ice Cream Sandwich.
     */
    View customView;
    FrameLayout customViewContainer;
    String lastUrl;

    /**
     * Both clients are built with this Activity during field initialization, before onCreate runs,
     * and onCreate attaches them to the WebView.
     */
    protected PluginWebViewClient webViewClient = new PluginWebViewClient(this);
    protected WebChromeClient chromeClient = new WebChromeClientImpl(this);

    CustomViewCallback customViewCallback;

    /**
     * Result of the JavaScript dialog that is still open. Each onJs* callback sets it, and the
     * listener that answers the dialog resets it to null.
     */
    JsResult pendingJsResult = null;
    JsBridge jsBridge;

    @Override
    protected void onPause() {
        super.onPause();
        // WebView.onPause and onResume are public only from Honeycomb on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.onResume();
        }

        try {
            // Called by reflection because this static method is not available on every API level.
            // Any failure, including the method being absent, is swallowed so the resume
            // continues.
            WebView.class.getMethod("enablePlatformNotifications").invoke(null);
        } catch (Exception e) {
        }

    }

    @Override
    protected void onStop() {
        super.onStop();

        try {
            // Counterpart of the reflective enable call in onResume; failures here are ignored in
            // the same way.
            WebView.class.getMethod("disablePlatformNotifications").invoke(null);
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate applies the theme and requests the custom title, so it must run before
        // setContentView.
        super.onCreate(savedInstanceState);


        setContentView(LayoutIds.WEB_VIEW_LAYOUT);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Turns on hardware acceleration for the window from Honeycomb up, where the flag
            // exists.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }

        customViewContainer = (FrameLayout) findViewById(ViewIds.CUSTOM_VIEW_CONTAINER);
        webView = (WebView) findViewById(ViewIds.WEB_VIEW);

        webView.getSettings().setSupportZoom(true);

        webView.getSettings().setJavaScriptEnabled(true);

        // 禁止保存密码
        webView.getSettings().setSavePassword(false);

        webView.getSettings().setDomStorageEnabled(true);

        String ua = webView.getSettings().getUserAgentString();
        AppInfoService appInfoService = PublicServices.getInstance()
                .getAppInfoService();
        // Appends " cpclient/" followed by product, version, version code and network type, for
        // example "<ua> cpclient/P/V/C/2" on Wi-Fi. The contains check stops the tag from being
        // added twice, and a missing AppInfoService leaves the string unchanged.
        if (ua != null && !ua.contains(" cpclient/") && appInfoService != null) {
            int netType = CommonUtils
                    .getNetworkType(getApplicationContext());
            String str = ua + " cpclient/" + appInfoService.getProduct() + "/"
                    + appInfoService.getVersion() + "/" + appInfoService.getVersionCode() + "/"
                    + netType;
            webView.getSettings().setUserAgentString(str);
        } else {
            webView.getSettings().setUserAgentString(ua);
        }

        // false clears only the in-memory cache and keeps the disk files.
        webView.clearCache(false);

        // With a saved credential, stores an HTTP-auth entry keyed by its host and port text with
        // an empty user name and password. Otherwise the entry is stored with every field empty.
        if (CredentialManager.getInstance().hasCredential(this)) {
            HostPort hp = CredentialManager.getInstance(this).getHostPort();
            webView.setHttpAuthUsernamePassword(hp.getHost(), hp.getPort()+"","","");
        } else {
            webView.setHttpAuthUsernamePassword("","","","");
        }
        
        webView.getSettings().setBuiltInZoomControls(true);

        webView.setWebViewClient(webViewClient);

        webView.setDownloadListener(this);

        webView.setWebChromeClient(chromeClient);

        // Created at most once per instance, with the WebView, this Activity and the bridge
        // configuration name.
        if (jsBridge == null) {
            jsBridge = new JsBridge(webView, this, "PluginConfig.json");
        }

        // titleBar配置
        getLeftButton().setVisibility(View.GONE);
        // These getters return null when the title bar is disabled, so this setup needs
        // titleBarEnabled to be nonzero.
        getRightView().setVisibility(View.GONE);

        getTitleView().setVisibility(View.VISIBLE);
        // Tapping the title closes the page.
        getTitleView().setOnClickListener(new FinishClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // Cancelling gives the page's open alert or confirm a reply before the Activity goes away.
        if (pendingJsResult != null) {
            pendingJsResult.cancel();
        }
        pendingJsResult = null;
        super.onDestroy();
        // If a full-screen view was still showing, WebView is told it has been hidden before the
        // references are dropped.
        if (customView != null && customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
        }
        customView = null;
        customViewCallback = null;
    }

    /**
     * 文件下载
     *
     * @param url                下载地址
     * @param userAgent          userAgent
     * @param contentDisposition contentDisposition
     * @param mimetype           mimeType
     * @param contentLength      内容长度
     * @see android.webkit.DownloadListener#onDownloadStart(java.lang.String,
     * java.lang.String, java.lang.String, java.lang.String, long)
     */
    public void onDownloadStart(String url, String userAgent,
                                String contentDisposition, String mimetype, long contentLength) {

        // An empty or null URL is ignored. Otherwise the URL goes to whichever app handles
        // ACTION_VIEW, and the user agent, content type and length are not used.
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    @Override
    public Context getAppContext() {
        // Returns the Activity itself, so bridge code gets a context that can start activities and
        // show dialogs.
        return this;
    }

    @SuppressLint("NewApi")
    @Override
    public void onBackPressed() {
        // Before Ice Cream Sandwich, back first closes a showing custom view through the chrome
        // client, and exceptions are swallowed. From Ice Cream Sandwich on, the default behavior
        // runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            try {
                if (customView == null) {
                    super.onBackPressed();
                } else {
                    // 隐藏customView
                    chromeClient.onHideCustomView();
                }
            } catch (Exception e) {
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-up of BACK goes through WebView history. Consuming that event keeps
        // onBackPressed from running, so the Activity stays open while there is history to go back
        // to.
        if (webView != null &&
                webView.canGoBack() && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            webView.goBack();
            return true;

        } else {
            return super.dispatchKeyEvent(event);
        }
    }
}
