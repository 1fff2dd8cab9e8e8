package com.netease.plugin.webview;

public final class R$string {
    	public static final int app_name = 0x7f060000;
    	public static final int action_settings = 0x7f060001;
    	public static final int hello_world = 0x7f060002;
    	public static final int close = 0x7f060003;
    	public static final int application_name = 0x7f060004;
    }
