/*
 * Tests the plug-in's service layer: the activator that puts routers on a UI bus and takes them
 * off, the bus's priority dispatch, the host-backed AppInfoService and LotteryService, and the
 * URL, query, network, intent-action and host-port helpers. Services read the app that
 * HostFixture.start builds with user "alice" in state 1. The bus test records, in order, which
 * router each openUri reached, so one list shows both the choice of router and the refusals. The
 * provider subclass keeps the last cursor it returned, so a test can check afterwards that the
 * caller closed it.
 */
package com.netease.plugin.webcontainer.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.netease.caipiao.host.HostDataProvider;
import com.netease.caipiao.publicservice.AccountInfo;
import com.netease.caipiao.publicservice.AppInfoService;
import com.netease.caipiao.publicservice.LotteryService;
import com.netease.caipiao.publicservice.UIBusService;
import com.netease.caipiao.publicservice.UIRouter;
import com.netease.plugin.webcontainer.HostFixture;
import com.netease.plugin.webcontainer.PublicServices;
import com.netease.plugin.webcontainer.WebContainerActivator;
import com.netease.plugin.webcontainer.activities.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.elteria.apkplug.framework.FrameworkFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osgi.framework.BundleContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * Router names in the order their openUri ran; routers that only verify a URI add nothing.
     */
    private final List<String> calls = new ArrayList<String>();

    /** A router that takes the URIs of one host and answers with its name. */
    private UIRouter router(final String name, final String host) {
        // The router accepts a URI only by its host. Its openUri returns the result of
        // ArrayList.add, which is always true, so every open it accepts reports success.
        return new UIRouter() {
            public boolean verifyUri(Uri uri) {
                return host.equals(uri.getHost());
            }

            public boolean openUri(Uri uri, Bundle bundle) {
                return calls.add(name);
            }

            public boolean openUri(String uri, Bundle bundle) {
                return openUri(Uri.parse(uri), bundle);
            }
        };
    }

    /** The host's provider, keeping the last cursor it answered with. */
    public static class TrackingProvider extends HostDataProvider {
        /**
         * Static, because Robolectric creates the provider instance itself and the test can only
         * reach the cursor through the class.
         */
        static Cursor last;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return last = super.query(uri, projection, selection, selectionArgs, sortOrder);
        }
    }

    @Test
    public void activatorPutsItsRoutersOnTheBusAndTakesThemOff() {
        HostFixture.start("alice", 1);
        // The bus is registered on the framework's system bundle context before onStart, and the
        // checks below show onStart put its routers on that very bus.
        BundleContext context = FrameworkFactory.getInstance().getFramework().getSystemBundleContext();
        UIBusServiceImpl bus = new UIBusServiceImpl();
        context.registerService(UIBusService.class.getName(), bus, null);
        WebContainerActivator activator = new WebContainerActivator();
        activator.onStart(context);
        assertSame(context, PublicServices.getInstance().getBundleContext());
        // After onStart the intent actions carry the plug-in's package name followed by an
        // underscore as their prefix.
        assertEquals("com.netease.plugin.webcontainer_.intent.action.EXIT", IntentActions.ACTION_EXIT);
        assertTrue(bus.verifyUri(Uri.parse("http://a.example/")));
        assertTrue(bus.verifyUri(Uri.parse("ntescaipiao://editUserInfo")));

        // After onStop both the http URI and the ntescaipiao URI are refused, so every router the
        // activator added has been removed.
        activator.onStop(context);
        assertFalse(bus.verifyUri(Uri.parse("http://a.example/")));
        assertFalse(bus.verifyUri(Uri.parse("ntescaipiao://editUserInfo")));
    }

    @Test
    public void busHandsAUriToTheHighestPriorityRouterThatTakesIt() {
        UIBusServiceImpl bus = new UIBusServiceImpl();
        // An empty bus opens nothing and returns false.
        assertFalse(bus.openUri("ntescaipiao://page", null));
        UIRouter low = router("low", "page");
        bus.register(low, UIBusService.PRIORITY_LOW);
        bus.register(router("normal", "page"));
        // This router has the top priority but accepts only host "other", so it never takes
        // "page"; a router that refuses is passed over regardless of priority.
        bus.register(router("high", "other"), UIBusService.PRIORITY_HEIGHT);
        bus.register(router("first normal", "page"), UIBusService.PRIORITY_NORMAL);

        assertTrue(bus.verifyUri(Uri.parse("ntescaipiao://page")));
        assertFalse(bus.verifyUri(Uri.parse("ntescaipiao://none")));
        // The first open goes to "normal", ahead of "first normal", which was registered later at
        // PRIORITY_NORMAL.
        assertTrue(bus.openUri(Uri.parse("ntescaipiao://page"), null));
        // Registering low again with priority 10 makes it win the next open, so re-registering a
        // router changes where it ranks.
        bus.register(low, 10);
        assertTrue(bus.openUri("ntescaipiao://page", null));
        bus.unregister(low);
        // With low unregistered, "normal" takes the URI again; the open of "none" then finds no
        // router, returns false and records nothing.
        bus.openUri("ntescaipiao://page", null);
        assertFalse(bus.openUri("ntescaipiao://none", null));
        assertEquals(List.of("normal", "low", "normal"), calls);
    }

    @Test
    public void servicesReadTheHostApp() {
        Context app = HostFixture.start("alice", 1);
        ServiceRegistrar.registerServices(app);
        AppInfoService appInfo = (AppInfoService) ServiceLocator.lookupService(AppInfoService.class.getName());
        // Each value asserted below is the one HostFixture set up for the host app.
        assertEquals("host-ua", appInfo.getUserAgent());
        assertEquals("test", appInfo.getChannel());
        assertEquals("caipiao", appInfo.getProduct());
        assertEquals("4.2", appInfo.getVersion());
        assertEquals("42", appInfo.getVersionCode());
        assertEquals(7, appInfo.getAPILevel());

        LotteryService lottery = PublicServices.getInstance().getLotteryService();
        AccountInfo user = lottery.getUserInfo();
        assertEquals("alice", user.getUserName());
        assertEquals("u1", user.getId());
        assertEquals("t1", user.getToken());
        assertEquals("s1", user.getSession());
        assertEquals(1, user.getState());
        // After this provider is installed under the host authority, getUserInfo queries it, and
        // the returned cursor must be closed by the time the call returns.
        Robolectric.setupContentProvider(TrackingProvider.class, HostDataProvider.AUTHORITY);
        lottery.getUserInfo();
        assertTrue(TrackingProvider.last.isClosed());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("title", "t");
        // startWebView carries the url and the caller's extras into the intent it starts from the
        // given activity.
        lottery.startWebView(activity, "http://a.example/p", extras);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://a.example/p", intent.getStringExtra("url"));
        assertEquals("t", intent.getStringExtra("title"));
        assertEquals(WebViewActivity.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
    }

    @Test
    public void urlAndIntentHelpers() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("a", "1");
        params.put("b", "new");
        // buildUrl merges params into the existing query: b is overridden to "new", c kept, d
        // keeps "x=y" as one value, and f with no value reads back as "". The user info, port,
        // path and fragment survive unchanged.
        Uri url = Uri.parse(UrlBuilder.buildUrl("http://u:pw@127.0.0.1:8080/p/q.html?b=old&c=3&f&d=x=y#anchor", params));
        assertEquals("u:pw@127.0.0.1:8080", url.getAuthority());
        assertEquals("/p/q.html", url.getPath());
        assertEquals("anchor", url.getFragment());
        assertEquals("1", url.getQueryParameter("a"));
        assertEquals("new", url.getQueryParameter("b"));
        assertEquals("3", url.getQueryParameter("c"));
        assertEquals("x=y", url.getQueryParameter("d"));
        assertEquals("", url.getQueryParameter("f"));
        // An empty map leaves the URL exactly as given.
        assertEquals("http://a.example/x?y=1", UrlBuilder.buildUrl("http://a.example/x?y=1", new HashMap<String, String>()));

        HashMap<String, String> query = CommonUtils.parseQueryParams(Uri.parse("ntescaipiao://login?backUri=http%3A%2F%2Fa%3Fb%3D1&e"));
        assertEquals("http://a?b=1", query.get("backUri"));
        assertTrue(query.containsKey("e"));
        assertTrue(CommonUtils.parseQueryParams(Uri.parse("ntescaipiao://login")).isEmpty());

        Context app = HostFixture.start("alice", 1);
        // The fixture's active network gives type 1; with no active network the helper returns 0.
        assertEquals(1, CommonUtils.getNetworkType(app));
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(0, CommonUtils.getNetworkType(app));

        // The second prefix replaces the first instead of stacking on it. Each action joins the
        // prefix to its own suffix, while ACTION_MISS_BET keeps its fixed value.
        IntentActions.applyPrefix("first_");
        IntentActions.applyPrefix("a.b_");
        assertEquals("a.b_.intent.action.LOGGED_IN", IntentActions.ACTION_LOGGED_IN);
        assertEquals("a.b_.intent.COUPON_EXCHANGE_SUCCESS", IntentActions.ACTION_COUPON_EXCHANGE_SUCCESS);
        assertEquals("com.netease.caipiao.intent.action.MISS_BET", IntentActions.ACTION_MISS_BET);

        // A numeric port string is parsed; a non-numeric string or no port at all gives 80.
        assertEquals(8080, (int) new HostPort("h", "8080").getPort());
        assertEquals(80, (int) new HostPort("h", "abc").getPort());
        assertEquals(80, (int) new HostPort("h").getPort());
    }
}
