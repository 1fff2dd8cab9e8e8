/*
 * Six int constants, each set once in the static initializer; because they are set there rather
 * than at declaration, they are not compile-time constants, so other classes read them at run time
 * and cannot use them as switch labels.
 */
package com.netease.plugin.webcontainer;

/**
 * APK内部的资源常量表
 * 
 */
public final class LayoutIds {

    public final static int LAYOUT_MAIN;
    public final static int DIALOG_LAYOUT;
    public final static int LIST_ITEM_LAYOUT;
    public final static int LIST_LAYOUT;
    public final static int TITLE_BAR_LAYOUT;
    public final static int WEB_VIEW_LAYOUT;

    static {
        LAYOUT_MAIN = 2130903040;
        DIALOG_LAYOUT = 2130903041;
        LIST_ITEM_LAYOUT = 2130903042;
        LIST_LAYOUT = 2130903043;
        TITLE_BAR_LAYOUT = 2130903045;
        WEB_VIEW_LAYOUT = 2130903046;
    }
}
