/*
 * Stand-in for the host's plug-in framework (not its real code): starts the one framework of
 * the process on a Context and offers StartActivityService in its registry.
 */
package org.elteria.apkplug.framework;

import android.content.Context;

import java.util.Properties;

import org.elteria.apkplug.service.StartActivityService;
import org.osgi.framework.BundleContext;

public final class FrameworkFactory {
    private static final FrameworkFactory instance = new FrameworkFactory();

    private FrameworkInstance framework;

    public static FrameworkFactory getInstance() {
        return instance;
    }

    /**
     * Null until start.
     */
    public FrameworkInstance getFramework() {
        return framework;
    }

    /**
     * Each start begins a new framework with an empty registry on the given Context.
     */
    public FrameworkInstance start(Context context, Properties properties) {
        BundleContext bundleContext = new BundleContext(context);
        bundleContext.registerService(StartActivityService.class.getName(), new StartActivityService(context), null);
        framework = new FrameworkInstance(bundleContext);
        return framework;
    }
}
