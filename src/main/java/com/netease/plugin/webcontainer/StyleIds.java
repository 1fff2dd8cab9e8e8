package com.netease.plugin.webcontainer;

/**
 * APK内部的资源常量表
 * 
 */
public final class StyleIds {

    /**
     * These are assigned in a static block, so they are not compile-time constants and are read at
     * run time.
     */
    public final static int ALERT_DIALOG_STYLE;
    public final static int APP_THEME;

    static {
        ALERT_DIALOG_STYLE = 2131165188;
        APP_THEME = 2131165191;
    }
}
