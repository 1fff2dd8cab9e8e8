/*
 * Routes web URIs on the UI bus. verifyUri accepts any scheme that begins with http, in any case.
 * openUri hands addresses starting with the shop URL to the system as an ACTION_VIEW intent in a
 * new task. Other http-prefixed strings open WebViewActivity in this plug-in's package through the
 * framework's activity-start service, with the url extra run through UrlBuilder.addUserInfo. The
 * Uri overload converts to a string and follows the same path.
 */
package com.netease.plugin.webcontainer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.netease.caipiao.publicservice.UIRouter;
import com.netease.plugin.webcontainer.activities.WebViewActivity;
import com.netease.plugin.webcontainer.util.ServiceLocator;
import com.netease.plugin.webcontainer.util.UrlBuilder;

import java.util.Locale;

import org.elteria.apkplug.service.StartActivityService;

/**
 * http协议路由
 * 
 */
public final class WebUriRouter implements UIRouter {
    String packageName = "com.netease.plugin.webcontainer";

    String shopUrl = "http://lottery.example/t/bettingShop.html";

    public static boolean isNtesUri(Uri uri) {
        return "ntescaipiao".equals(uri.getScheme());
    }

    @Override
    public final boolean verifyUri(Uri uri) {
        return uri != null
                && (uri.getScheme() != null && uri.getScheme().toLowerCase(
                        Locale.US).startsWith("http"));
    }

    @Override
    public final boolean openUri(Uri uri, Bundle bundle) {
        return openUri(uri.toString(), bundle);
    }

    @Override
    public final boolean openUri(String uri, Bundle bundle) {
        // The shop check comes before the service lookup, so shop pages still open when the
        // activity-start service is missing.
        if (uri != null && uri.startsWith(shopUrl)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PublicServices.getInstance().getBundleContext().getAPKContext().getApplicationContext()
                    .startActivity(intent);
            return true;
        }

        final StartActivityService startActivityService = (StartActivityService) ServiceLocator
                .lookupService(StartActivityService.class.getName());
        if (startActivityService == null) {
            return false;
        }
        if (uri == null || !uri.toLowerCase(Locale.US).startsWith("http")) {
            return false;
        }
        Intent intent = new Intent();
        intent.setClassName(packageName, WebViewActivity.class.getName());
        // If a WebViewActivity is already on top, SINGLE_TOP hands it the new URL instead of
        // stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The caller's extras are kept and the url key is written into that same bundle, so any
        // url the caller supplied is overwritten.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("url", UrlBuilder.addUserInfo(uri));
        intent.putExtras(bundle);
        startActivityService.StartActivity(packageName, intent);
        return true;
    }

}
