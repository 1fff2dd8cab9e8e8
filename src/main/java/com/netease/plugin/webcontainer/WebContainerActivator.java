/*
 * Starts and stops the plug-in. onStart fills PublicServices from the bundle context, then, if a
 * UI bus is available, creates a web router and a user-info router and registers both on it. The
 * routers are kept in fields so that onStop can unregister the same two instances from the bus.
 */
package com.netease.plugin.webcontainer;

import com.netease.caipiao.publicservice.UIBusService;
import com.netease.caipiao.publicservice.UIRouter;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public final class WebContainerActivator implements BundleActivator {
	UIRouter webRouter;
	UIRouter userInfoRouter;

	public final void onStart(BundleContext bundleContext) {
		PublicServices.getInstance().init(bundleContext);
		final UIBusService uiBusService = PublicServices.getInstance().getUiBusService();
		if (uiBusService != null) {
			// web路由
			webRouter = new WebUriRouter();
			uiBusService.register(webRouter);
			userInfoRouter = new UserInfoRouter();
			uiBusService.register(userInfoRouter);
		}
	}

	/**
	 * Takes both routers off the bus that start registered them on.
	 */
	public final void onStop(BundleContext bundleContext) {
		final UIBusService uiBusService = PublicServices.getInstance().getUiBusService();
		if (uiBusService != null) {
			uiBusService.unregister(webRouter);
			uiBusService.unregister(userInfoRouter);
		}
	}

}
