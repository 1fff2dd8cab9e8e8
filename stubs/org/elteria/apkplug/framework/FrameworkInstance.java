/*
 * Stand-in for the host's plug-in framework (not its real code): a started framework and its
 * system bundle context.
 */
package org.elteria.apkplug.framework;

import org.osgi.framework.BundleContext;

public final class FrameworkInstance {
    private final BundleContext systemBundleContext;

    FrameworkInstance(BundleContext systemBundleContext) {
        this.systemBundleContext = systemBundleContext;
    }

    public BundleContext getSystemBundleContext() {
        return systemBundleContext;
    }
}
