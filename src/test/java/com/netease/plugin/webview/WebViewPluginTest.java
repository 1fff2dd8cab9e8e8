/*
 * Tests the web-view plug-in, which supplies a WebContainerWebView to a host by class name through
 * a UIBusService factory. start() builds the host app and registers its services, puts the bus on
 * the framework's system bundle context, and then starts the activator, in that order. The tests
 * then create views through the bus, check that the factory matches only its own class, and drive
 * the view's web and chrome clients. Those calls show page events reaching a host listener, bridge
 * calls answered in the page, downloads, page dialogs, lifecycle calls, and cancelling an
 * unanswered confirm on destroy.
 */
package com.netease.plugin.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.netease.movie.plugin.UIBusService;
import com.netease.plugin.webcontainer.HostFixture;
import com.netease.plugin.webcontainer.PublicServices;
import com.netease.plugin.webcontainer.ViewIds;
import com.netease.plugin.webcontainer.util.ServiceRegistrar;

import java.util.ArrayList;
import java.util.List;

import org.elteria.apkplug.framework.FrameworkFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osgi.framework.BundleContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebViewPluginTest {
    /**
     * Listener events and JsResult answers in the order they happen; the assertions compare whole
     * sequences or the latest entry.
     */
    private final List<String> heard = new ArrayList<String>();
    /**
     * JUnit makes a new test instance per method, so every test gets its own bus and activator.
     */
    private final UIBusService bus = new UIBusService();
    private final WebContainerActivator activator = new WebContainerActivator();
    private BundleContext context;

    /** The app stood up as MainActivity does, then the web-view plug-in started on its framework. */
    private void start() {
        Context app = HostFixture.start("alice", 1);
        ServiceRegistrar.registerServices(app);
        context = FrameworkFactory.getInstance().getFramework().getSystemBundleContext();
        // The bus must already be on the context when onStart runs, because creation below goes
        // through this same bus.
        context.registerService(UIBusService.class.getName(), bus, null);
        activator.onStart(context);
    }

    @Test
    public void activatorRegistersTheFactoryAndStopClearsTheServices() {
        start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // newInstance takes the class name and the constructor arguments, here the host activity.
        assertTrue(bus.newInstance(WebContainerWebView.class.getName(), new Object[] {host}) instanceof WebContainerWebView);

        // Stopping removes the factory, so the bus then returns null, and it clears both the
        // bundle context and the bus held by PublicServices.
        activator.onStop(context);
        assertNull(bus.newInstance(WebContainerWebView.class.getName(), new Object[] {host}));
        assertNull(PublicServices.getInstance().getBundleContext());
        assertNull(PublicServices.getInstance().getUiBusService());
    }

    @Test
    public void factoryMakesOnlyTheWebView() {
        // The factory is used directly, without start(). Only the exact WebContainerWebView class
        // name gives an instance; any other name, or null, gives null.
        WebContainerUIFactory factory = new WebContainerUIFactory();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(factory.newInstance(WebContainerWebView.class.getName(), new Object[] {host}) instanceof WebContainerWebView);
        assertNull(factory.newInstance(TextView.class.getName(), new Object[] {host}));
        assertNull(factory.newInstance(null, new Object[] {host}));
        assertEquals("com.netease.plugin.webview", factory.getPluginID());
    }

    @Test
    public void hostDrivesTheWebViewAndHearsItsPage() {
        start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PluginWebView plugin = (PluginWebView) bus.newInstance(WebContainerWebView.class.getName(), new Object[] {host});
        // The host listener claims only URLs starting with "host:", which is checked against the
        // view's client below.
        plugin.setWebViewListener(new PluginWebViewListener() {
            public void onReceivedTitle(String title) {
                heard.add("title " + title);
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                heard.add("started " + url);
            }

            public void onPageFinished(WebView view, String url) {
                heard.add("finished " + url);
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                heard.add("error " + errorCode);
            }

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return url.startsWith("host:");
            }
        });
        // The clients are read only after onCreate, which is when the test expects the web view
        // and its clients to be in place.
        plugin.onCreate();
        WebView view = plugin.getWebView();
        WebViewClient client = shadowOf(view).getWebViewClient();
        WebChromeClient chrome = shadowOf(view).getWebChromeClient();

        // Each client callback is forwarded to the listener as it arrives, so the recorded order
        // matches the order of these calls.
        client.onPageStarted(view, "http://a.example/p", null);
        chrome.onReceivedTitle(view, "页面");
        client.onPageFinished(view, "http://a.example/p");
        client.onReceivedError(view, -2, "down", "http://a.example/p");
        assertEquals(List.of("started http://a.example/p", "title 页面", "finished http://a.example/p", "error -2"), heard);
        assertTrue(shadowOf(view).getLastLoadedUrl().contains("initEvent(\"LDMJsBridgeReady\""));

        // A bridge URL is consumed by the view itself and answered in the page with callback id 9
        // and result 1, since the queried package is the app's own.
        assertTrue(client.shouldOverrideUrlLoading(view,
                "cpjsbridge://common/isAppInstalled?args=%7B%22scheme%22%3A%22com.netease.plugin.webcontainer%22%7D&callbackId=9"));
        assertEquals("javascript:CPJsBridge.callback(\"9\",1)", shadowOf(view).getLastLoadedUrl());
        // URLs that are not bridge calls go to the host listener: "host:page" is claimed and the
        // plain http URL is not.
        assertTrue(client.shouldOverrideUrlLoading(view, "host:page"));
        assertEquals(false, client.shouldOverrideUrlLoading(view, "http://a.example/q"));

        ((WebContainerWebView) view).onDownloadStart("http://a.example/f.apk", "ua", "", "application/octet-stream", 1);
        // A download is opened as an ACTION_VIEW intent started from the host activity.
        Intent download = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());

        JsResult alerted = new JsResult(r -> heard.add("confirmed " + r.getResult()));
        chrome.onJsAlert(view, "http://a.example/p", "hello", alerted);
        assertEquals("系统提示", ((TextView) ShadowDialog.getLatestDialog().findViewById(ViewIds.TITLE)).getText().toString());
        // Clicking the alert's positive button answers the page's JsResult with true.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.POSITIVE_BUTTON).performClick();
        assertEquals("confirmed true", heard.get(heard.size() - 1));

        // This confirm is left unanswered on purpose: destroying the plug-in must cancel it. The
        // pause and resume calls must also reach the web view.
        JsResult pending = new JsResult(r -> heard.add("answered"));
        chrome.onJsConfirm(view, "http://a.example/p", "sure?", pending);
        plugin.onStart();
        plugin.onPause();
        plugin.onResume();
        plugin.onStop();
        plugin.onDestroy();
        assertTrue(shadowOf(pending).wasCancelled());
        assertTrue(shadowOf(view).wasOnPauseCalled());
        assertTrue(shadowOf(view).wasOnResumeCalled());
    }
}
