/*
 * Gives views their ids as ints for findViewById; Launcher, for one, reads WEB_VIEW and TITLE_TEXT
 * from a WebViewActivity.
 */
package com.netease.plugin.webcontainer;

/**
 * APK内部的资源常量表
 * 
 */
public final class ViewIds {

    /**
     * These are assigned in a static block, so they are not compile-time constants and are read at
     * run time.
     */
    public final static int CONTENT_PANEL;
    public final static int TITLE_LAYOUT;
    public final static int CONTENT_LAYOUT;
    public final static int MESSAGE_PANEL;
    public final static int MESSAGE;
    public final static int CUSTOM_FRAME;
    public final static int CUSTOM_CONTENT;
    public final static int BUTTON_LAYOUT;
    public final static int POSITIVE_BUTTON;
    public final static int NEUTRAL_BUTTON;
    public final static int NEGATIVE_BUTTON;
    public final static int ITEM_TEXT;
    public final static int ICON;
    public final static int TITLE;
    public final static int TITLE_BAR;
    public final static int LEFT_BUTTON;
    public final static int TITLE_VIEW;
    public final static int TITLE_TEXT;
    public final static int PROGRESS_BAR;
    public final static int RIGHT_VIEW;
    public final static int CUSTOM_VIEW_CONTAINER;
    /**
     * Launcher assigns the view found under WEB_VIEW to a WebView, so the view with this id in the
     * web view screen has to be one.
     */
    public final static int WEB_VIEW;

    static {
        CONTENT_PANEL = 2131296256;
        TITLE_LAYOUT = 2131296257;
        CONTENT_LAYOUT = 2131296258;
        MESSAGE_PANEL = 2131296259;
        MESSAGE = 2131296260;
        CUSTOM_FRAME = 2131296261;
        CUSTOM_CONTENT = 2131296262;
        BUTTON_LAYOUT = 2131296263;
        POSITIVE_BUTTON = 2131296265;
        NEUTRAL_BUTTON = 2131296267;
        NEGATIVE_BUTTON = 2131296269;
        ITEM_TEXT = 2131296270;
        ICON = 2131296272;
        TITLE = 2131296273;
        TITLE_BAR = 2131296275;
        LEFT_BUTTON = 2131296277;
        TITLE_VIEW = 2131296279;
        // Launcher casts the view found under TITLE_TEXT to a TextView, so the view with this id
        // has to stay one for that cast.
        TITLE_TEXT = 2131296280;
        PROGRESS_BAR = 2131296281;
        RIGHT_VIEW = 2131296283;
        CUSTOM_VIEW_CONTAINER = 2131296284;
        WEB_VIEW = 2131296285;
    }
}
