/*
 * Routes custom-scheme URIs whose host is editUserInfo. verifyUri accepts only that scheme and
 * host, and openUri checks both again before it asks the framework for its activity-start service.
 * A user with no account info, or whose state is 0, is sent to the login URI on the UI bus; anyone
 * else gets UserInfoActivity started in the host package. A true result means the URI was handled,
 * and that includes the redirect to login.
 */
package com.netease.plugin.webcontainer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.netease.caipiao.publicservice.AccountInfo;
import com.netease.caipiao.publicservice.UIRouter;
import com.netease.plugin.webcontainer.util.ServiceLocator;

import org.elteria.apkplug.service.StartActivityService;

/**
 * 用户信息路由
 * 
 */
public final class UserInfoRouter implements UIRouter
{
    /**
     * Answers as the Uri overload does. A null string is ignored.
     */
    @Override
    public final boolean openUri(String uri, Bundle extras) {
        if(uri != null) {
            return openUri(Uri.parse(uri), extras);
        }
        return false;
    }
    
    @Override
    public final boolean openUri(Uri uri, Bundle bundle) {
        // Any other scheme or host returns false, so the bus can try another router.
        if(uri == null || !"ntescaipiao".equals(uri.getScheme()) || !"editUserInfo".equals(uri.getHost())) {
            return false;
        }
        StartActivityService startActivityService = (StartActivityService)ServiceLocator.lookupService(StartActivityService.class.getName());
        if(startActivityService == null) {
            return false;
        }
        AccountInfo accountInfo = null;
        if(PublicServices.getInstance().getLotteryService() != null) {
            accountInfo = PublicServices.getInstance().getLotteryService().getUserInfo();
        }
        // State 0 counts as no account: the router still reports success, but after a login
        // redirect rather than opening the profile screen.
        if(accountInfo == null || accountInfo.getState() == 0) {
            PublicServices.getInstance().getUiBusService().openUri("ntescaipiao://login", null);
            return true;
        }
        // The package comes from the bundle context stored by PublicServices.init, so init must
        // have run with a non-null context first.
        final String packageName = PublicServices.getInstance().getBundleContext().getAPKContext().getPackageName();
        final Intent intent = new Intent();
        intent.setClassName(packageName, "com.netease.caipiao.common.activities.UserInfoActivity");
        startActivityService.StartActivity(packageName, intent);
        return true;
    }

    @Override
    public final boolean verifyUri(Uri uri) {
        if(uri == null || !"ntescaipiao".equals(uri.getScheme())) {
            return false;
        }
        if("editUserInfo".equals(uri.getHost())) {
            return true;
        } else {
            return false;
        }
    }
    
}
