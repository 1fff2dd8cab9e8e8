/*
 * Binds a service name to a class name and keeps the PluginManager that created it.
 */
package com.netease.plugin.jsbridge;

public final class ActionConfig {
	final PluginManager owner;
	public String serviceName;
	public String className;

	public ActionConfig(PluginManager pluginManager, String service,
			String clazz) {
		this.owner = pluginManager;
		this.serviceName = service;
		this.className = clazz;

	}
}
