package com.netease.plugin.webcontainer;

/**
 * APK内部的资源常量表
 * 
 */
public final class DrawableIds {

    /**
     * These are assigned in a static block, so they are not compile-time constants and are read at
     * run time.
     */
    public final static int DRAWABLE_A;
    public final static int DRAWABLE_B;

    static {
        DRAWABLE_A = 2130837505;
        DRAWABLE_B = 2130837507;
    }
}
