/*
 * Holds two drawable resource ids as int constants, fixed in a static initializer.
 */
package com.netease.plugin.webcontainer;

/**
 * APK内部的资源常量表
 * 
 */
public final class DrawableIds {

    public final static int LIST_ITEM_BOTTOM_BG;
    public final static int LIST_ITEM_TOP_BG;

    static {
        LIST_ITEM_BOTTOM_BG = 2130837505;
        LIST_ITEM_TOP_BG = 2130837507;
    }
}
