package com.bridetia.browser.wear;

public final class R {

    public static final class anim {
        public static final int actionsheet_dialog_in = 2130771968;
        public static final int actionsheet_dialog_out = 2130771969;
    }

    public static final class color {
        public static final int actionsheet_blue = 2130837504;
        public static final int actionsheet_gray = 2130837505;
        public static final int actionsheet_red = 2130837506;
        public static final int alertdialog_line = 2130837507;
        public static final int black = 2130837508;
        public static final int trans = 2130837509;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2130903040;
        public static final int activity_vertical_margin = 2130903041;
    }

    public static final class drawable {
        public static final int actionsheet_bottom_normal = 2130968576;
        public static final int actionsheet_bottom_pressed = 2130968577;
        public static final int actionsheet_bottom_selector = 2130968578;
        public static final int actionsheet_middle_normal = 2130968579;
        public static final int actionsheet_middle_pressed = 2130968580;
        public static final int actionsheet_middle_selector = 2130968581;
        public static final int actionsheet_single_normal = 2130968582;
        public static final int actionsheet_single_pressed = 2130968583;
        public static final int actionsheet_single_selector = 2130968584;
        public static final int actionsheet_top_normal = 2130968585;
        public static final int actionsheet_top_pressed = 2130968586;
        public static final int actionsheet_top_selector = 2130968587;
        public static final int alert_bg = 2130968588;
        public static final int alert_btn_left_pressed = 2130968589;
        public static final int alert_btn_right_pressed = 2130968590;
        public static final int alert_btn_single_pressed = 2130968591;
        public static final int alertdialog_left_selector = 2130968592;
        public static final int alertdialog_right_selector = 2130968593;
        public static final int alertdialog_single_selector = 2130968594;
        public static final int icon = 2130968595;
        public static final int trans_bg = 2130968596;
    }

    public static final class id {
        public static final int btn_neg = 2131034112;
        public static final int btn_pos = 2131034113;
        public static final int img_line = 2131034114;
        public static final int lLayout_bg = 2131034115;
        public static final int lLayout_content = 2131034116;
        public static final int sLayout_content = 2131034117;
        public static final int txt_cancel = 2131034118;
        public static final int txt_msg = 2131034119;
        public static final int txt_title = 2131034120;
    }

    public static final class layout {
        public static final int view_actionsheet = 2131099648;
        public static final int view_alertdialog = 2131099649;
    }

    public static final class string {
        public static final int app_name = 2131165184;
    }

    public static final class style {
        public static final int ActionSheetDialogAnimation = 2131230720;
        public static final int ActionSheetDialogStyle = 2131230721;
        public static final int AlertDialogStyle = 2131230722;
        public static final int AppTheme = 2131230723;
    }
}
