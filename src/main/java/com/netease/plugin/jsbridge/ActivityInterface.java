/*
 * Supplies the application Context that plugins receive through privateInitialize.
 */
package com.netease.plugin.jsbridge;

import android.content.Context;

public interface ActivityInterface {
    public Context getAppContext();
}
