/*
 * A UIRouter that can also register and unregister other routers, optionally with a priority such
 * as 1000, 0 or -1000.
 */
package com.netease.caipiao.publicservice;

public interface UIBusService extends UIRouter {
    public static final int PRIORITY_HEIGHT = 1000;
    public static final int PRIORITY_NORMAL = 0;
    public static final int PRIORITY_LOW = -1000;

    void register(UIRouter router);

    void register(UIRouter router, int priority);

    void unregister(UIRouter router);
}
