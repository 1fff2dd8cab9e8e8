package com.netease.plugin.webcontainer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.widget.Button;
import android.widget.TextView;

import com.netease.caipiao.publicservice.UIRouter;
import com.netease.plugin.webcontainer.HostFixture;
import com.netease.plugin.webcontainer.PublicServices;
import com.netease.plugin.webcontainer.ViewIds;
import com.netease.plugin.webcontainer.dialog.CustomAlertDialog;
import com.netease.plugin.webcontainer.util.IntentActions;
import com.netease.plugin.webcontainer.util.ServiceRegistrar;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private final List<String> opened = new ArrayList<String>();
    private final List<Boolean> answers = new ArrayList<Boolean>();

    /** The app as MainActivity stands it up, with a router that records what reaches the bus. */
    private ActivityController<WebViewActivity> open(String userName, int state, Intent intent) {
        Application app = (Application) HostFixture.start(userName, state);
        ServiceRegistrar.registerServices(app);
        PublicServices.getInstance().getUiBusService().register(new UIRouter() {
            public boolean verifyUri(Uri uri) {
                return "ntescaipiao".equals(uri.getScheme());
            }

            public boolean openUri(Uri uri, Bundle bundle) {
                opened.add(uri.toString());
                return true;
            }

            public boolean openUri(String uri, Bundle bundle) {
                return openUri(Uri.parse(uri), bundle);
            }
        });
        if (intent == null) {
            intent = new Intent(app, WebViewActivity.class).putExtra("url", "http://a.example/p");
        }
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private String lastUrl(WebViewActivity activity) {
        return shadowOf(activity.webView).getLastLoadedUrl();
    }

    private JsResult result() {
        return new JsResult(r -> answers.add(r.getResult()));
    }

    @Test
    public void opensThePageFromItsExtrasAndTellsTheCallerOnClose() {
        Intent intent = new Intent(Intent.ACTION_VIEW).setClassName("com.netease.plugin.webcontainer", WebViewActivity.class.getName())
                .putExtra("title", "账户").putExtra("url", "http://a.example/p").putExtra("jump_js", "top 1").putExtra("intentTag", "t7");
        ActivityController<WebViewActivity> controller = open("alice", 1, intent);
        WebViewActivity activity = controller.get();

        assertEquals("账户", ((TextView) activity.findViewById(ViewIds.TITLE_TEXT)).getText().toString());
        assertEquals(View.GONE, activity.getLeftButton().getVisibility());
        assertEquals(View.GONE, activity.getRightView().getVisibility());
        assertEquals("关闭", activity.getTitleView().getText().toString());
        assertTrue(activity.webView.getSettings().getUserAgentString().endsWith(" cpclient/caipiao/4.2/42/1"));
        assertEquals("http://a.example/p", lastUrl(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("javascript:window.location.hash=\"top\\u00201\"", lastUrl(activity));

        controller.newIntent(new Intent().putExtra("url", "http://a.example/next").putExtra("intentTag", "t8"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://a.example/next", lastUrl(activity));
        controller.newIntent(new Intent());
        assertEquals("http://a.example/next", lastUrl(activity));
        assertEquals("示例应用", ((TextView) activity.findViewById(ViewIds.TITLE_TEXT)).getText().toString());

        activity.getTitleView().performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        List<Intent> broadcasts = shadowOf(activity.getApplication()).getBroadcastIntents();
        Intent end = broadcasts.get(broadcasts.size() - 1);
        assertEquals("com.netease.plugin.webcontainer_ACTION_END", end.getAction());
        assertEquals("t8", end.getStringExtra("intentTag"));
    }

    @Test
    public void pageEventsDriveProgressRetriesBackAndDownloads() {
        WebViewActivity activity = open("alice", 1, null).get();
        View progress = activity.findViewById(ViewIds.PROGRESS_BAR);
        activity.webViewClient.onPageStarted(activity.webView, "http://a.example/p", null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        activity.webViewClient.onPageFinished(activity.webView, "http://a.example/p");
        assertEquals(View.GONE, progress.getVisibility());

        for (int i = 0; i < 3; i++) {
            activity.webView.loadUrl("about:blank");
            activity.webViewClient.onReceivedError(activity.webView, -2, "down", "http://a.example/fail");
            assertEquals("http://a.example/fail", lastUrl(activity));
        }
        activity.webView.loadUrl("about:blank");
        activity.webViewClient.onReceivedError(activity.webView, -2, "down", "http://a.example/fail");
        assertEquals("about:blank", lastUrl(activity));

        boolean[] cancelled = new boolean[1];
        activity.webViewClient.onReceivedSslError(activity.webView, new SslErrorHandler() {
            public void cancel() {
                cancelled[0] = true;
            }
        }, null);
        assertTrue(cancelled[0]);

        shadowOf(activity.webView).setCanGoBack(true);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());

        activity.onDownloadStart("http://a.example/f.apk", "ua", "", "application/octet-stream", 1);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://a.example/f.apk", view.getDataString());
    }

    @Test
    public void pageDialogsAnswerThePage() {
        ActivityController<WebViewActivity> controller = open("alice", 1, null);
        WebViewActivity activity = controller.get();
        JsResult alerted = result();
        activity.chromeClient.onJsAlert(activity.webView, "http://a.example/p", "hello", alerted);
        CustomAlertDialog alert = (CustomAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("系统提示", ((TextView) alert.findViewById(ViewIds.TITLE)).getText().toString());
        assertEquals("hello", ((TextView) alert.findViewById(ViewIds.MESSAGE)).getText().toString());
        Button ok = alert.findViewById(ViewIds.POSITIVE_BUTTON);
        assertEquals("确定", ok.getText().toString());
        ok.performClick();
        assertFalse(alert.isShowing());
        assertEquals(List.of(true), answers);

        JsResult refused = result();
        activity.chromeClient.onJsConfirm(activity.webView, "http://a.example/p", "sure?", refused);
        Button no = ShadowDialog.getLatestDialog().findViewById(ViewIds.POSITIVE_BUTTON);
        assertEquals("取消", no.getText().toString());
        no.performClick();
        assertTrue(shadowOf(refused).wasCancelled());

        activity.chromeClient.onJsConfirm(activity.webView, "http://a.example/p", "sure?", result());
        Button yes = ShadowDialog.getLatestDialog().findViewById(ViewIds.NEGATIVE_BUTTON);
        assertEquals("确定", yes.getText().toString());
        yes.performClick();
        assertEquals(List.of(true, true), answers);

        JsResult dismissed = result();
        activity.chromeClient.onJsConfirm(activity.webView, "http://a.example/p", "sure?", dismissed);
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(dismissed).wasCancelled());

        JsResult pending = result();
        activity.chromeClient.onJsAlert(activity.webView, "http://a.example/p", "left open", pending);
        controller.pause().stop().destroy();
        assertTrue(shadowOf(pending).wasCancelled());
        assertNull(activity.pendingJsResult);
    }

    @Test
    public void pageCallsReachThePluginsThroughTheBridge() {
        WebViewActivity activity = open("alice", 1, null).get();
        activity.webViewClient.onPageStarted(activity.webView, "http://a.example/p", null);
        activity.webViewClient.onPageFinished(activity.webView, "http://a.example/p");
        assertTrue(lastUrl(activity).contains("initEvent(\"CPJsBridgeReady\""));
        activity.jsBridge.injectBridge();
        assertTrue(lastUrl(activity).startsWith("javascript:(function () {"));

        String call = "cpjsbridge://common/%s?args=%%7B%%22scheme%%22%%3A%%22%s%%22%%7D&callbackId=%d";
        assertTrue(activity.webViewClient.shouldOverrideUrlLoading(activity.webView,
                String.format(call, "isAppInstalled", "com.netease.plugin.webcontainer", 1)));
        assertEquals("javascript:CPJsBridge.callback(\"1\",1)", lastUrl(activity));
        activity.webViewClient.shouldOverrideUrlLoading(activity.webView, String.format(call, "isAppInstalled", "com.example.absent", 2));
        assertEquals("javascript:CPJsBridge.callback(\"2\",0)", lastUrl(activity));
        activity.webViewClient.shouldOverrideUrlLoading(activity.webView, String.format(call, "isAppInstalled", "", 3));
        assertEquals("javascript:CPJsBridge.callback(\"3\",0)", lastUrl(activity));

        activity.webViewClient.shouldOverrideUrlLoading(activity.webView, String.format(call, "openurl", "com.netease.plugin.webcontainer", 4));
        assertEquals("javascript:CPJsBridge.callback(\"4\",1)", lastUrl(activity));
        Intent launch = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("com.netease.plugin.webcontainer.MainActivity", launch.getComponent().getClassName());
        activity.webViewClient.shouldOverrideUrlLoading(activity.webView, String.format(call, "openurl", "com.example.absent", 5));
        assertEquals("javascript:CPJsBridge.callback(\"5\",0)", lastUrl(activity));

        assertTrue(activity.webViewClient.shouldOverrideUrlLoading(activity.webView, String.format(call, "unknown", "x", 6)));
        assertTrue(activity.webViewClient.shouldOverrideUrlLoading(activity.webView, "cpjsbridge://nosuch/openurl?args=%7B%7D&callbackId=7"));
        assertEquals("javascript:CPJsBridge.callback(\"5\",0)", lastUrl(activity));
    }

    @Test
    public void appLinksGoToTheBusOrAnIntent() {
        WebViewActivity activity = open("alice", 1, null).get();
        assertTrue(activity.webViewClient.shouldOverrideUrlLoading(activity.webView,
                "ntescaipiao://login?backUri=http%3A%2F%2Fb.example%2Fback%3Fx%3D1"));
        assertEquals("http://b.example/back?x=1", activity.lastUrl);
        assertTrue(activity.webViewClient.shouldOverrideUrlLoading(activity.webView, "ntescaipiao://share?jsCallback=done"));
        assertEquals("done", activity.currentUrl);
        assertEquals(List.of("ntescaipiao://login", "ntescaipiao://share?jsCallback=done"), opened);

        assertTrue(activity.webViewClient.shouldOverrideUrlLoading(activity.webView, "tel:10086"));
        assertEquals("tel:10086", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(activity.webViewClient.shouldOverrideUrlLoading(activity.webView, "https://a.example/x"));
        assertFalse(activity.webViewClient.shouldOverrideUrlLoading(activity.webView, "about:blank"));
    }

    @Test
    public void loginAndShareResultsReachThePage() {
        WebViewActivity activity = open("alice", 1, null).get();
        activity.webViewClient.shouldOverrideUrlLoading(activity.webView, "ntescaipiao://login?backUri=http%3A%2F%2Fb.example%2Fback");
        activity.sendBroadcast(new Intent(IntentActions.ACTION_LOGGED_IN).putExtra("isLoginSuccess", true));
        shadowOf(Looper.getMainLooper()).idle();
        Uri reloaded = Uri.parse(lastUrl(activity));
        assertEquals("/back", reloaded.getPath());
        assertEquals("u1", reloaded.getQueryParameter("id"));
        assertEquals("t1", reloaded.getQueryParameter("token"));
        assertEquals("s1", reloaded.getQueryParameter("sessionId"));
        assertEquals("alice", reloaded.getQueryParameter("userName"));

        activity.webViewClient.shouldOverrideUrlLoading(activity.webView, "ntescaipiao://login?backUri=ntescaipiao%3A%2F%2Fmine");
        activity.sendBroadcast(new Intent(IntentActions.ACTION_LOGGED_IN).putExtra("isLoginSuccess", true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ntescaipiao://mine", opened.get(opened.size() - 1));

        activity.webViewClient.shouldOverrideUrlLoading(activity.webView, "ntescaipiao://share?jsCallback=on'Share");
        activity.sendBroadcast(new Intent(IntentActions.ACTION_WEIXIN_SHARE_RESULT).putExtra("errStr", "ok"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:window.Methods['on\\u0027Share']('shareType=ok&username=alice')", lastUrl(activity));
        activity.sendBroadcast(new Intent(IntentActions.ACTION_YIXIN_SHARE_RESULT).putExtra("errStr", "no"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lastUrl(activity).contains("shareType=no&"));
    }
}
