/*
 * Stand-in for the web-view plug-in's host (not its real code): what a plug-in registers on the
 * host's bus to make views by class name.
 */
package com.netease.movie.plugin;

public interface UIFactory {
    Object newInstance(String className, Object[] params);

    String getPluginID();
}
