/*
 * Bundle lifecycle hook. On start it hands the bundle context to PublicServices and registers a
 * WebContainerUIFactory with the UI bus service found in the framework's system bundle context. On
 * stop it unregisters that same factory and clears PublicServices. When no bus service is
 * registered, both bus steps are skipped.
 */
package com.netease.plugin.webview;

import android.util.Log;

import com.netease.movie.plugin.UIBusService;
import com.netease.movie.plugin.UIFactory;
import com.netease.plugin.webcontainer.PublicServices;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.elteria.apkplug.framework.FrameworkFactory;

public class WebContainerActivator implements BundleActivator {
    private UIFactory mUIFactory;
    
    private static final String TAG = "WebContainerActivator";
    
    public void onStart(BundleContext bc) {
        Log.i(TAG, "==================== onStart");
        
        PublicServices.getInstance().init(bc);
        
        UIBusService busService = getUIBusService();
        if (busService != null) {
            mUIFactory = new WebContainerUIFactory();
            busService.register(mUIFactory);
        }
        Log.i(TAG, "==================== onStart done");
    }
    
    public void onStop(BundleContext bc) {
        Log.i(TAG, "==================== onStop");
        
        UIBusService busService = getUIBusService();
        if (busService != null) {
            busService.unregister(mUIFactory);
            mUIFactory = null;
        }
        
        // Passing null means PublicServices no longer holds this bundle's context after it stops.
        PublicServices.getInstance().init(null);
        Log.i(TAG, "==================== onStop done");
    }
    
    /**
     * Looks the service up by its interface name and returns null when no reference is registered.
     */
    private static UIBusService getUIBusService() {
        final BundleContext bundleContext = FrameworkFactory.getInstance().getFramework().getSystemBundleContext();

        ServiceReference busRef = bundleContext
                .getServiceReference(UIBusService.class.getName());
        if (busRef == null) {
            return null;
        }
        return (UIBusService) bundleContext.getService(busRef);
    }
}
