/*
 * Starts the plugin framework if no instance exists yet. It then registers the container's local
 * implementations of the four public service interfaces in the system bundle context, each under
 * its interface name and with no properties. The activator is started only after all four
 * registrations.
 */
package com.netease.plugin.webcontainer.util;

import android.content.Context;

import com.netease.caipiao.publicservice.AppInfoService;
import com.netease.caipiao.publicservice.EventWatcherService;
import com.netease.caipiao.publicservice.LotteryService;
import com.netease.caipiao.publicservice.UIBusService;
import com.netease.plugin.webcontainer.WebContainerActivator;

import org.osgi.framework.BundleContext;
import org.elteria.apkplug.framework.FrameworkFactory;
import org.elteria.apkplug.framework.FrameworkInstance;

/**
 * 服务初始化类
 */
public final class ServiceRegistrar {

    /**
     * 注册服务
     *
     * @param context 初始化上下文
     */
    public static void registerServices(Context context) {
        FrameworkInstance frameworkInstance = FrameworkFactory.getInstance().getFramework();
        if(frameworkInstance == null){
            // The framework is started with the application context, not the caller's context.
            frameworkInstance = FrameworkFactory.getInstance().start(context.getApplicationContext(), null);
        }

        BundleContext bundleContext = frameworkInstance.getSystemBundleContext();
        
        // Each call registers new instances, so calling registerServices twice publishes a second
        // set of services.
        bundleContext.registerService(AppInfoService.class.getName(), new AppInfoCursor(context), null);
        bundleContext.registerService(LotteryService.class.getName(), new LotteryServiceImpl(context), null);
        bundleContext.registerService(EventWatcherService.class.getName(), new NoopEventWatcher(), null);
        bundleContext.registerService(UIBusService.class.getName(), new UIBusServiceImpl(), null);

        new WebContainerActivator().onStart(bundleContext);
    }
}
