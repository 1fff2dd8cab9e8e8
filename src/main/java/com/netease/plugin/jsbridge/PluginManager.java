package com.netease.plugin.jsbridge;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PluginManager {
	/**
	 * One PluginConfig per service, read from a JSON array of
	 * {"service": name, "class": plugin class, "actions": [names]}. A config that cannot be read
	 * leaves no services.
	 */
	private final HashMap<String, PluginConfig> configs = new HashMap<String, PluginConfig>();

	public PluginManager(String json) {
		try {
			JSONArray services = new JSONArray(json);
			for (int i = 0; i < services.length(); i++) {
				JSONObject service = services.getJSONObject(i);
				PluginConfig config = new PluginConfig(this);
				config.serviceName = service.getString("service");
				config.className = service.getString("class");
				JSONArray actions = service.getJSONArray("actions");
				for (int j = 0; j < actions.length(); j++) {
					config.actions.put(actions.getString(j),
							new ActionConfig(this, config.serviceName, config.className));
				}
				configs.put(config.serviceName, config);
			}
		} catch (JSONException e) {
		}
	}

	public final PluginConfig getPluginConfig(String service) {
		return configs.get(service);
	}
}
