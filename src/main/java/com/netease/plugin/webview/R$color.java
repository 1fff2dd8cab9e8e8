package com.netease.plugin.webview;

public final class R$color {
    	public static final int tc_red = 0x7f040004;
    	
    	public static final int title_bar_red = 0x7f040000;
    	
    	public static final int white = 0x7f040001;
    	public static final int transparent = 0x7f040002;
    	public static final int title_btn_pressed = 0x7f040003;
    }
