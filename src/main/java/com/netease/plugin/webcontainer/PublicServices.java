/*
 * Caches framework services for the plug-in in one shared instance. init stores the bundle
 * context, applies the package-name prefix to the intent actions and looks up four services;
 * passing null clears them instead. The app-info and lottery getters look their service up again
 * whenever the cached value is null, while the UI bus getter returns only what init found. The
 * routers and the activator reach every service through getInstance.
 */
package com.netease.plugin.webcontainer;

import com.netease.caipiao.publicservice.AppInfoService;
import com.netease.caipiao.publicservice.EventWatcherService;
import com.netease.caipiao.publicservice.LotteryService;
import com.netease.caipiao.publicservice.UIBusService;
import com.netease.plugin.webcontainer.util.IntentActions;
import com.netease.plugin.webcontainer.util.ServiceLocator;

import org.osgi.framework.BundleContext;

/**
 * 服务代理类
 * 
 */
public final class PublicServices {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and all callers
     * share this one state.
     */
    private static PublicServices instance = new PublicServices();

    private BundleContext bundleContext;
    
    private AppInfoService appInfoService;

    private LotteryService lotteryService;

    private EventWatcherService eventWatcherService;

    private UIBusService uiBusService;

    private PublicServices() {
    }

    public static PublicServices getInstance() {
        return instance;
    }

    /**
     * bundle上下文
     */
    public final BundleContext getBundleContext() {
        return bundleContext;
    }

    public final void init(BundleContext bundleContext) {
        this.bundleContext = bundleContext;
        if (bundleContext == null) {
            // A null context (the plug-in stopping) clears the cached services.
            appInfoService = null;
            lotteryService = null;
            eventWatcherService = null;
            uiBusService = null;
            return;
        }
        // The prefix is the package name from the context returned by getAPKContext plus an
        // underscore, the same form MainActivity passes.
        IntentActions.applyPrefix(bundleContext.getAPKContext().getPackageName()+"_");
        // Any of these lookups gives null when no service is registered under that name yet.
        appInfoService = (AppInfoService) ServiceLocator.lookupService(AppInfoService.class.getName());
        lotteryService = (LotteryService) ServiceLocator.lookupService(LotteryService.class.getName());
        eventWatcherService = (EventWatcherService) ServiceLocator.lookupService(EventWatcherService.class.getName());
        uiBusService = (UIBusService) ServiceLocator.lookupService(UIBusService.class.getName());
    }

    /**
     * APP应用信息服务
     */
    public final AppInfoService getAppInfoService() {
        // Lazy retry: if init ran before this service was registered, the first call after
        // registration picks it up; a service that is still missing stays null and is looked up
        // again on the next call.
        if (appInfoService == null) {
            appInfoService = (AppInfoService) ServiceLocator
                    .lookupService(AppInfoService.class.getName());
        }
        return appInfoService;
    }

    /**
     * 彩票服务
     */
    public final LotteryService getLotteryService() {
        if (lotteryService == null) {
            lotteryService = (LotteryService) ServiceLocator
                    .lookupService(LotteryService.class.getName());
        }
        return lotteryService;
    }

    /**
     * No retry here, so this is null whenever init found no UI bus or has not run.
     */
    public final UIBusService getUiBusService() {
        return uiBusService;
    }
}
