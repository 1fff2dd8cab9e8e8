package com.netease.plugin.webview;

public final class R$layout {
    	public static final int activity_main = 0x7f030000;
    	
    	public static final int alert_dialog = 0x7f030001;
    	public static final int alert_dialog_list_item = 0x7f030002;
    	public static final int alert_dialog_listview = 0x7f030003;
    	public static final int alert_dialog_title = 0x7f030004;
    	public static final int custom_title_view = 0x7f030005;
    	public static final int web_view = 0x7f030006;
    	
    }
