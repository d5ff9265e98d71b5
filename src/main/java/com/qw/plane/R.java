package com.qw.plane;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int bottom_btn1=0x7f020000;
        public static final int bottom_selector=0x7f020001;
        public static final int bottom_sharp=0x7f020002;
        public static final int bottom_sharp_on=0x7f020003;
        public static final int btn=0x7f020004;
        public static final int btn_c=0x7f020005;
        public static final int data=0x7f020006;
        public static final int dialog_btn_selector=0x7f020007;
        public static final int h_bg=0x7f020008;
        public static final int icon=0x7f020009;
        public static final int main_bg=0x7f02000a;
        public static final int market_bg=0x7f02000b;
        public static final int qianbaihui=0x7f02000c;
        public static final int store_icon=0x7f02000d;
        public static final int v_bg=0x7f02000e;
    }
    public static final class id {
        public static final int action_settings=0x7f080004;
        public static final int butt_APay=0x7f080003;
        public static final int butt_Login=0x7f080001;
        public static final int butt_MPay=0x7f080002;
        public static final int butt_Start=0x7f080000;
    }
    public static final class layout {
        public static final int activity_mm=0x7f030000;
    }
    public static final class menu {
        public static final int mm=0x7f070000;
    }
    public static final class string {
        public static final int action_settings=0x7f050002;
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050003;
        public static final int title_activity_mm=0x7f050001;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
        public static final int Bottom_Btn=0x7f060001;
        public static final int Theme_UPPay=0x7f060003;
        public static final int qianbaihui=0x7f060002;
    }
}
