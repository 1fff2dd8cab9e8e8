/*
 * Routes URIs to registered UIRouter instances in order of priority. register keeps the routers
 * sorted from highest priority down, placing a later router of equal priority after the earlier
 * ones. openUri and verifyUri scan in that order, and the first router that accepts a URI wins.
 * The priorities map holds each router's priority for the insertion search and is kept in step
 * with the list.
 */
package com.netease.plugin.webcontainer.util;

import android.net.Uri;
import android.os.Bundle;

import com.netease.caipiao.publicservice.UIBusService;
import com.netease.caipiao.publicservice.UIRouter;

import java.util.ArrayList;
import java.util.HashMap;

final class UIBusServiceImpl implements UIBusService {

    /**
     * Routers from the highest priority down; equal priorities keep their order of registration.
     */
    private final ArrayList<UIRouter> routers = new ArrayList<UIRouter>();

    /**
     * Priority of each router in routers. register and unregister change both collections
     * together, so they always hold the same routers.
     */
    private final HashMap<UIRouter, Integer> priorities = new HashMap<UIRouter, Integer>();

    /**
     * 构造器
     */
    UIBusServiceImpl() {
    }

    /* (非 Javadoc)
     * @see com.netease.caipiao.publicservice.UIBusService#openUri(java.lang.String, android.os.Bundle)
     */
    public final boolean openUri(String url, Bundle extras) {
        return openUri(Uri.parse(url), extras);
    }

    /* (非 Javadoc)
     * @see com.netease.caipiao.publicservice.UIBusService#openUri(android.net.Uri, android.os.Bundle)
     */
    public final boolean openUri(Uri uri, Bundle extras) {
        // Only the first router whose verifyUri accepts the URI is used. Its openUri result is
        // returned even when false, and later routers are not asked.
        for (UIRouter router : routers) {
            if (router.verifyUri(uri)) {
                return router.openUri(uri, extras);
            }
        }
        return false;
    }

    /* (非 Javadoc)
     * @see com.netease.caipiao.publicservice.UIBusService#register(com.netease.caipiao.publicservice.UIRouter)
     */
    @Override
    public final void register(UIRouter uiRouter) {
        // PRIORITY_NORMAL is the constant from the UIBusService interface.
        register(uiRouter, PRIORITY_NORMAL);
    }

    /* (非 Javadoc)
     * @see com.netease.caipiao.publicservice.UIBusService#register(com.netease.caipiao.publicservice.UIRouter, int)
     */
    @Override
    public final void register(UIRouter uiRouter, int priority) {
        // Removing first makes re-registration move a router to its new priority instead of adding
        // it twice. With priorities [10, 5, 5], a new router at 5 skips all three and goes last,
        // while one at 7 stops at index 1.
        unregister(uiRouter);
        int index = 0;
        while (index < routers.size() && priorities.get(routers.get(index)) >= priority) {
            index++;
        }
        routers.add(index, uiRouter);
        priorities.put(uiRouter, priority);
    }

    /* (非 Javadoc)
     * @see com.netease.caipiao.publicservice.UIBusService#unregister(com.netease.caipiao.publicservice.UIRouter)
     */
    @Override
    public final void unregister(UIRouter uiRouter) {
        // Removing a router that was never registered changes nothing.
        routers.remove(uiRouter);
        priorities.remove(uiRouter);
    }

    /* (非 Javadoc)
     * @see com.netease.caipiao.publicservice.UIBusService#verifyUri(android.net.Uri)
     */
    @Override
    public final boolean verifyUri(Uri uri) {
        // Scans in the same order as openUri but only reports whether any router accepts the URI.
        for (UIRouter router : routers) {
            if (router.verifyUri(uri)) {
                return true;
            }
        }
        return false;
    }
}
