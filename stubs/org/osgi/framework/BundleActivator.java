/*
 * Stand-in for the host's plug-in framework (not its real code): what a plug-in's activator
 * implements; the framework calls onStart when the plug-in starts and onStop when it stops.
 */
package org.osgi.framework;

public interface BundleActivator {
    void onStart(BundleContext bundleContext);

    void onStop(BundleContext bundleContext);
}
