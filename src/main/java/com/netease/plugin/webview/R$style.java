package com.netease.plugin.webview;

public final class R$style {
		public static final int WindowTitleBackground = 0x7f070000;
		
		public static final int ProgressBar_Small = 0x7f070001;
		public static final int ProgressBar_Medium = 0x7f070005;
		
		public static final int ButtonStyle = 0x7f070003;
		public static final int TextViewStyle = 0x7f070002;
		public static final int AlertDialogStyle = 0x7f070004;
		
		
        public static final int AppBaseTheme = 0x7f070006;

        public static final int web_AppTheme = 0x7f070007;
    }
