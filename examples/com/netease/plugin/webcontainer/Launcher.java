/*
 * Starts the app under Robolectric, its host here. Not a test: only `mvn -Pstart test` runs it.
 * It plays the host's part alone: the provider stand-in with the app info and the user given as
 * system properties, then MainActivity, the WebViewActivity that MainActivity opens, and the
 * web-view plug-in on the framework that the app started. It prints what each shows its host.
 */
package com.netease.plugin.webcontainer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.netease.caipiao.host.HostDataProvider;
import com.netease.movie.plugin.UIBusService;
import com.netease.plugin.webcontainer.activities.WebViewActivity;
import com.netease.plugin.webview.PluginWebView;
import com.netease.plugin.webview.PluginWebViewListener;
import com.netease.plugin.webview.WebContainerWebView;

import org.elteria.apkplug.framework.FrameworkFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osgi.framework.BundleContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs under RobolectricTestRunner so the Android classes below work on the JVM; its one test
 * method drives the whole walk-through in order and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /**
     * Takes the system property of the same name, so -DuserName=alice stores userName=alice; with
     * no such property the default goes in, for example userName=guest.
     */
    private static void put(ContentValues values, String name, String defaultValue) {
        values.put(name, System.getProperty(name, defaultValue));
    }

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(HostDataProvider.class, HostDataProvider.AUTHORITY);
        ContentValues appInfo = new ContentValues();
        put(appInfo, "userAgent", "host");
        put(appInfo, "channel", "local");
        put(appInfo, "product", "caipiao");
        put(appInfo, "version", "1.0");
        put(appInfo, "versionCode", "1");
        put(appInfo, "apiLevel", "1");
        // The last path segment, appInfo or userInfo, picks the table the provider files the row
        // under.
        app.getContentResolver().insert(Uri.parse("content://com.netease.caipiao/appInfo"), appInfo);
        ContentValues user = new ContentValues();
        put(user, "userName", "guest");
        put(user, "id", "");
        put(user, "token", "");
        put(user, "session", "");
        put(user, "state", "0");
        app.getContentResolver().insert(Uri.parse("content://com.netease.caipiao/userInfo"), user);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup runs MainActivity through create, start and resume; the intent it started
        // meanwhile, taken from its shadow, becomes WebViewActivity's launch intent.
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Runs the work queued on the main looper during both setups, so anything the activities
        // posted has run before their views are read.
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = screen.findViewById(ViewIds.WEB_VIEW);
        System.out.println("title: " + ((TextView) screen.findViewById(ViewIds.TITLE_TEXT)).getText());
        System.out.println("close control: " + screen.getTitleView().getText());
        System.out.println("url loaded: " + shadowOf(webView).getLastLoadedUrl());
        System.out.println("user agent: " + webView.getSettings().getUserAgentString());
        PublicServices.getInstance().getUiBusService().openUri("http://img.example/swdp/logo/api.htm", null);
        System.out.println("http link on the bus opens: " + shadowOf(app).getNextStartedActivity().getStringExtra("url"));

        // getFramework returns null until the framework is started, so this needs it started while
        // the app came up; otherwise it throws NullPointerException.
        BundleContext context = FrameworkFactory.getInstance().getFramework().getSystemBundleContext();
        UIBusService bus = new UIBusService();
        // Put in the registry before onStart runs; a later registration under the same class name
        // would replace it.
        context.registerService(UIBusService.class.getName(), bus, null);
        new com.netease.plugin.webview.WebContainerActivator().onStart(context);
        // The bus tries its factories in registration order and returns the first non-null object,
        // with main as the only element of params; if none makes one, the result is null and
        // setWebViewListener throws NullPointerException.
        PluginWebView plugin = (PluginWebView) bus.newInstance(WebContainerWebView.class.getName(), new Object[] {main});
        plugin.setWebViewListener(new PluginWebViewListener() {
            public void onReceivedTitle(String title) {
                System.out.println("plug-in page title: " + title);
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                System.out.println("plug-in page started: " + url);
            }

            public void onPageFinished(WebView view, String url) {
                System.out.println("plug-in page finished: " + url);
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                System.out.println("plug-in page error: " + errorCode + " " + failingUrl);
            }

            // Returning false leaves every url to the plug-in rather than the host.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        plugin.onCreate();
        WebView view = plugin.getWebView();
        String page = "file:///android_asset/api.htm";
        view.loadUrl(page);
        // Robolectric's WebView has no engine: the page's events are given as an engine gives them.
        shadowOf(view).getWebViewClient().onPageStarted(view, page, null);
        // Started, then title, then finished: the order an engine reports them in.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "JS bridge");
        shadowOf(view).getWebViewClient().onPageFinished(view, page);
        // The last url given to loadUrl after onPageFinished: whatever the plug-in's client loaded
        // in response, or the asset page if it loaded nothing.
        System.out.println("plug-in ready event: " + shadowOf(view).getLastLoadedUrl());
        // Percent-decoded, args is {"scheme":"<this app's package>"}, so this call with callbackId
        // 1 names the app's own package.
        String call = "cpjsbridge://common/isAppInstalled?args=%7B%22scheme%22%3A%22" + app.getPackageName() + "%22%7D&callbackId=1";
        // The return value is ignored; any answer the plug-in sends back through loadUrl shows up
        // as the last loaded url printed next.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, call);
        System.out.println("plug-in bridge answer: " + shadowOf(view).getLastLoadedUrl());
    }
}
