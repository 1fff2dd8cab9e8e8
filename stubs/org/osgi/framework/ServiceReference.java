/*
 * Stand-in for the host's plug-in framework (not its real code): a handle on one registered
 * service, as BundleContext.getServiceReference gives it.
 */
package org.osgi.framework;

public final class ServiceReference {
    final Object service;

    ServiceReference(Object service) {
        this.service = service;
    }
}
