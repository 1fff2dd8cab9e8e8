package com.netease.plugin.webview;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
