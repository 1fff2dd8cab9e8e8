/*
 * Holds the main menu's resource id, which MainActivity inflates.
 */
package com.netease.plugin.webcontainer;

/**
 * APK内部的资源常量表
 * 
 */
public final class MenuIds {

    public final static int MENU_MAIN;

    static {
        MENU_MAIN = 2131230720;
    }
}
