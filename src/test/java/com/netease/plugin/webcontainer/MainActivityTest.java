/*
 * Checks MainActivity under Robolectric on the host fixture. After setup it must show its title,
 * build its menu, register app info, lottery and event-watcher services and UI routers that accept
 * https and the user-info uri, and start a WebViewActivity on the test page. A later new intent
 * opens the bundled asset page instead.
 */
package com.netease.plugin.webcontainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.caipiao.publicservice.AppInfoService;
import com.netease.caipiao.publicservice.EventWatcherService;
import com.netease.caipiao.publicservice.LotteryService;
import com.netease.caipiao.publicservice.UIBusService;
import com.netease.plugin.webcontainer.activities.WebViewActivity;
import com.netease.plugin.webcontainer.util.IntentActions;
import com.netease.plugin.webcontainer.util.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startRegistersServicesAndOpensTheContainer() {
        // alice with state 1 is a logged-in user.
        HostFixture.start("alice", 1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals("网页容器插件", ((TextView) content.getChildAt(0)).getText().toString());
        RoboMenu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals("设置", menu.findItem(R.id.action_settings).getTitle());
        assertEquals("com.netease.plugin.webcontainer_.intent.action.LOGGED_IN", IntentActions.ACTION_LOGGED_IN);
        // caipiao matches the product the fixture wrote to the host provider.
        assertEquals("caipiao", ((AppInfoService) ServiceLocator.lookupService(AppInfoService.class.getName())).getProduct());
        assertNotNull(ServiceLocator.lookupService(LotteryService.class.getName()));
        assertNotNull(ServiceLocator.lookupService(EventWatcherService.class.getName()));
        UIBusService bus = PublicServices.getInstance().getUiBusService();
        // Both an https page and the ntescaipiao user-info uri must verify, the two kinds of uri
        // RoutersTest opens.
        assertTrue(bus.verifyUri(android.net.Uri.parse("https://a.example/")));
        assertTrue(bus.verifyUri(android.net.Uri.parse("ntescaipiao://editUserInfo")));

        // getNextStartedActivity takes the intent off the queue, so each started intent is read
        // once.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("测试页面", started.getStringExtra("title"));
        assertEquals("http://img.example/swdp/logo/api.htm", started.getStringExtra("url"));
    }

    @Test
    public void newIntentOpensTheBundledPage() {
        HostFixture.start("alice", 1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The intent from setup is taken off first, so the one read after newIntent comes from
        // that call alone.
        shadowOf(controller.get()).getNextStartedActivity();

        controller.newIntent(new Intent());

        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        // The new intent carries no url, yet the started page is the bundled asset page.
        assertEquals("file:///android_asset/api.htm", started.getStringExtra("url"));
    }
}
