/*
 * Named call parameters for a plugin action; get looks up a name in the values map.
 */
package com.netease.plugin.jsbridge;

import java.util.HashMap;
import java.util.List;

public final class CallArguments {
	private List<String> names;
	private HashMap<String, Object> values;

	public CallArguments(List<String> ns, HashMap<String, Object> vs) {
		if (ns != null) {
			names = ns;
		}
		if (vs != null) {
			values = vs;
		}
	}
	
	public final Object get(String name) {
		return values.get(name);
	}

}
