package com.netease.plugin.webview;

public final class R {
    public static final class attr {
    }

    public static final class color {
        public static final int tc_red = 0x7f040004;

        public static final int title_bar_red = 0x7f040000;

        public static final int white = 0x7f040001;
        public static final int transparent = 0x7f040002;
        public static final int title_btn_pressed = 0x7f040003;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f050000;

        public static final int activity_vertical_margin = 0x7f050001;
    }

    public static final class drawable {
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

    public static final class id {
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

    public static final class layout {
        public static final int activity_main = 0x7f030000;

        public static final int alert_dialog = 0x7f030001;
        public static final int alert_dialog_list_item = 0x7f030002;
        public static final int alert_dialog_listview = 0x7f030003;
        public static final int alert_dialog_title = 0x7f030004;
        public static final int custom_title_view = 0x7f030005;
        public static final int web_view = 0x7f030006;
    }

    public static final class menu {
        public static final int main = 0x7f080000;
    }

    public static final class string {
        public static final int app_name = 0x7f060000;
        public static final int action_settings = 0x7f060001;
        public static final int hello_world = 0x7f060002;
        public static final int close = 0x7f060003;
        public static final int application_name = 0x7f060004;
    }

    public static final class style {
        public static final int WindowTitleBackground = 0x7f070000;

        public static final int ProgressBar_Small = 0x7f070001;
        public static final int ProgressBar_Medium = 0x7f070005;

        public static final int ButtonStyle = 0x7f070003;
        public static final int TextViewStyle = 0x7f070002;
        public static final int AlertDialogStyle = 0x7f070004;

        public static final int AppBaseTheme = 0x7f070006;

        public static final int web_AppTheme = 0x7f070007;
    }
}
