/*
 * Per-service plugin record holding names, a map of ActionConfig keyed by action name, and a
 * Plugin that stays null until assigned.
 */
package com.netease.plugin.jsbridge;

import java.util.HashMap;

public final class PluginConfig {
	final PluginManager owner;
	public HashMap<String, ActionConfig> actions;
	public String serviceName;
	public String className;
	public Plugin plugin;

	public PluginConfig(PluginManager pm) {
		this.owner = pm;
		this.actions = new HashMap<String, ActionConfig>();
		this.plugin = null;
	}

	/**
	 * Returns null for an action not in the map.
	 */
	public final ActionConfig getAction(String action) {
		return this.actions.get(action);
	}
}
