package com.netease.plugin.webview;

public final class R$drawable {
    	public static final int ic_launcher = 0x7f02000c;
    	
    	public static final int safe_progress = 0x7f02000f;
    	public static final int title_diliver = 0x7f020014;
    	public static final int title_back = 0x7f020012;
    	
    	public static final int progress_small = 0x7f02000e;
    	public static final int spinner_small = 0x7f020011;
    	
    	public static final int progress_medium = 0x7f02000d;
    	public static final int spinner_medium = 0x7f020010;
    	public static final int color_trans = 0x7f020009;
    	public static final int btn_custom_white = 0x7f020005;
    	public static final int btn_white_normal = 0x7f020006;
    	public static final int btn_white_pressed = 0x7f020007;
    	
    	public static final int color_white = 0x7f02000a;
    	public static final int color_white_btn_pressed = 0x7f02000b;
    	public static final int toast_bg = 0x7f020015;
    	public static final int title_btn_bg = 0x7f020013;
    	public static final int alert_dialog_full_bg = 0x7f020000;
    	public static final int alert_dialog_list_item_bottom_pressed = 0x7f020002;
    	public static final int alert_dialog_list_item_bottom_bg = 0x7f020001;
    	public static final int alert_dialog_list_item_top_bg = 0x7f020003;
    	public static final int alert_dialog_list_item_top_pressed = 0x7f020004;
    	public static final int transparent = 0x7f020016;
    	public static final int color_title_pressed = 0x7f020008;
    }
