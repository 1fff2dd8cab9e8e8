/*
 * Stand-in for the host's plug-in framework (not its real code): an in-memory service registry
 * keyed by class name, and the Context the framework was started with.
 */
package org.osgi.framework;

import android.content.Context;

import java.util.Dictionary;
import java.util.HashMap;

public final class BundleContext {
    private final Context apkContext;
    private final HashMap<String, Object> services = new HashMap<String, Object>();

    public BundleContext(Context apkContext) {
        this.apkContext = apkContext;
    }

    public Context getAPKContext() {
        return apkContext;
    }

    /**
     * A later service under the same name replaces the earlier one.
     */
    public void registerService(String className, Object service, Dictionary<String, ?> properties) {
        services.put(className, service);
    }

    /**
     * Null when nothing is registered under that name.
     */
    public ServiceReference getServiceReference(String className) {
        Object service = services.get(className);
        return service == null ? null : new ServiceReference(service);
    }

    public Object getService(ServiceReference reference) {
        return reference.service;
    }
}
