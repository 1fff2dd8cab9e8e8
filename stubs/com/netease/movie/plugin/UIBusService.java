/*
 * Stand-in for the web-view plug-in's host (not its real code): the host's bus keeps the
 * registered factories and asks them, in order, for a class by name.
 */
package com.netease.movie.plugin;

import java.util.ArrayList;

public class UIBusService {
    private final ArrayList<UIFactory> factories = new ArrayList<UIFactory>();

    public void register(UIFactory factory) {
        factories.add(factory);
    }

    public void unregister(UIFactory factory) {
        factories.remove(factory);
    }

    /**
     * The first object a factory makes, or null when none makes one.
     */
    public Object newInstance(String className, Object[] params) {
        for (UIFactory factory : factories) {
            Object object = factory.newInstance(className, params);
            if (object != null) {
                return object;
            }
        }
        return null;
    }
}
