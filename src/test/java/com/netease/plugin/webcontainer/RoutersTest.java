/*
 * Checks the URI routers on the UI bus: http and https open in the container with the user's
 * fields added to the query, other schemes are refused, and the user-info uri opens a host page
 * for a logged-in user or asks for login otherwise. Each test registers services on a freshly
 * filled fixture and adds a router that records login uris.
 */
package com.netease.plugin.webcontainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.netease.caipiao.publicservice.UIBusService;
import com.netease.caipiao.publicservice.UIRouter;
import com.netease.plugin.webcontainer.activities.WebViewActivity;
import com.netease.plugin.webcontainer.util.ServiceRegistrar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoutersTest {
    private final List<Uri> logins = new ArrayList<Uri>();

    private UIBusService start(String userName, int state) {
        // Services are registered on the fixture's application before the bus is fetched, so the
        // bus holds the app's routers and then the login recorder.
        ServiceRegistrar.registerServices(HostFixture.start(userName, state));
        UIBusService bus = PublicServices.getInstance().getUiBusService();
        bus.register(new UIRouter() {
            public boolean verifyUri(Uri uri) {
                // Only uris whose host is login reach this router.
                return "login".equals(uri.getHost());
            }

            public boolean openUri(Uri uri, Bundle bundle) {
                // Records the uri and returns true, as ArrayList.add does.
                return logins.add(uri);
            }

            public boolean openUri(String uri, Bundle bundle) {
                return openUri(Uri.parse(uri), bundle);
            }
        });
        return bus;
    }

    private Intent started() {
        // Started activities are read from the bundle context's APK context, the application,
        // since the routers start them there.
        return shadowOf((Application) PublicServices.getInstance().getBundleContext().getAPKContext()).getNextStartedActivity();
    }

    @Test
    public void webUriRouterOpensHttpInTheContainerWithTheUser() {
        UIBusService bus = start("alice", 1);
        Bundle extras = new Bundle();
        extras.putString("title", "活动");
        assertTrue(bus.openUri(Uri.parse("https://a.example:8443/p?x=1#top"), extras));
        Intent intent = started();
        assertEquals("com.netease.plugin.webcontainer", intent.getComponent().getPackageName());
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // FLAG_ACTIVITY_SINGLE_TOP makes a repeat open reuse a container already on top.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        assertEquals("活动", intent.getStringExtra("title"));
        Uri url = Uri.parse(intent.getStringExtra("url"));
        assertEquals("a.example:8443", url.getAuthority());
        assertEquals("top", url.getFragment());
        assertEquals("1", url.getQueryParameter("x"));
        assertEquals("u1", url.getQueryParameter("id"));
        assertEquals("t1", url.getQueryParameter("token"));
        assertEquals("s1", url.getQueryParameter("sessionId"));
        assertEquals("alice", url.getQueryParameter("userName"));

        // A bettingShop.html link is not opened in the container but as an ACTION_VIEW intent with
        // the url as its data.
        assertTrue(bus.openUri("http://lottery.example/t/bettingShop.html?id=3", null));
        intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://lottery.example/t/bettingShop.html?id=3", intent.getDataString());

        // ftp is refused both by the bus and by WebUriRouter alone.
        assertFalse(bus.openUri("ftp://a.example/f", null));
        assertFalse(new WebUriRouter().openUri("ftp://a.example/f", null));
    }

    @Test
    public void webUriRouterGivesOnlyTheNameOfAUserNotLoggedIn() {
        // bob has state 0, so only userName goes into the query and token stays out.
        UIBusService bus = start("bob", 0);
        bus.openUri("http://a.example/p", null);
        Uri url = Uri.parse(started().getStringExtra("url"));
        assertEquals("bob", url.getQueryParameter("userName"));
        assertNull(url.getQueryParameter("token"));
    }

    @Test
    public void userInfoRouterOpensTheHostPageOrAsksForLogin() {
        UIBusService bus = start("alice", 1);
        assertTrue(bus.openUri("ntescaipiao://editUserInfo", null));
        // A logged-in user's editUserInfo opens the host's UserInfoActivity.
        assertEquals("com.netease.caipiao.common.activities.UserInfoActivity", started().getComponent().getClassName());
        // Another host under the same scheme, or the same path under http, is refused.
        assertFalse(new UserInfoRouter().openUri("ntescaipiao://other", null));
        assertFalse(new UserInfoRouter().openUri(Uri.parse("http://a.example/editUserInfo"), null));

        // Restarting as bob with state 0 makes each editUserInfo open ask for login instead: no
        // activity starts, and two login uris are recorded, one from the string form and one from
        // the Uri form.
        bus = start("bob", 0);
        assertTrue(new UserInfoRouter().openUri("ntescaipiao://editUserInfo", null));
        assertTrue(new UserInfoRouter().openUri(Uri.parse("ntescaipiao://editUserInfo"), null));
        assertNull(started());
        assertEquals(2, logins.size());
        assertEquals("ntescaipiao://login", logins.get(0).toString());
    }
}
