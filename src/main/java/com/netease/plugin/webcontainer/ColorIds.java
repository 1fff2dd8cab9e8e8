package com.netease.plugin.webcontainer;

/**
 * APK内部的资源常量表
 * 
 */
public final class ColorIds {

    /**
     * These are assigned in a static block, so they are not compile-time constants and are read at
     * run time.
     */
    public final static int COLOR_A;
    public final static int COLOR_B;

    static {
        COLOR_A = 2131165188;
        COLOR_B = 2131165191;
    }
}
