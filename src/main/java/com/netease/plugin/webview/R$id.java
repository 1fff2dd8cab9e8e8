package com.netease.plugin.webview;

public final class R$id {
    	
    	public static final int action_settings = 0x7f09001e;
    	
    	public static final int title_panel = 0x7f090001;
    	public static final int contentPanel = 0x7f090002;
    	public static final int parentPanel = 0x7f090000;
    	public static final int buttonPanel = 0x7f090007;
    	public static final int custom = 0x7f090006;
    	
    	public static final int icon = 0x7f090010;
    	public static final int title = 0x7f090011;
    	public static final int alert_dialog_listview = 0x7f09000f;
    	public static final int message = 0x7f090004;
    	public static final int positiveButton = 0x7f090009;
    	public static final int neutralButton = 0x7f09000b;
    	public static final int divider1 = 0x7f09000a;
    	public static final int text = 0x7f09000e;
    	public static final int divider2 = 0x7f09000c;
    	public static final int negativeButton = 0x7f09000d;
    	public static final int customPanel = 0x7f090005;
    	public static final int scrollView = 0x7f090003;
    	public static final int view1 = 0x7f090008;
    	
    	public static final int btn_left = 0x7f090015;
    	public static final int btn_right = 0x7f09001b;
    	public static final int custom_title_panel = 0x7f090014;
    	public static final int tv_close = 0x7f090017;
    	public static final int left_divider = 0x7f090016;
    	public static final int title_view = 0x7f090013;
    	public static final int title_divider = 0x7f090012;
    	public static final int title_text = 0x7f090018;
    	public static final int progress_bar = 0x7f090019;
    	public static final int title_divider1 = 0x7f09001a;
    	public static final int web_frameview = 0x7f09001c;
    	public static final int webview = 0x7f09001d;
    }
