/*
 * Finds a registered service by its class name through the plug-in framework's system bundle
 * context, and returns null when nothing is registered under that name.
 */
package com.netease.plugin.webcontainer.util;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.elteria.apkplug.framework.FrameworkFactory;

/**
 * 根据Class类型获取对应的服务
 * 
 */
public final class ServiceLocator {
    /**
     * 获取对应类型的服务对象
     */
    public static Object lookupService(String serviceName) {
        final BundleContext bundleContext = FrameworkFactory.getInstance().getFramework().getSystemBundleContext();
        final ServiceReference serviceRef = bundleContext.getServiceReference(serviceName);
        if (serviceRef != null) {
            return bundleContext.getService(serviceRef);
        }
        return null;
    }
}
