package com.dalnevik.commons;

public final class R {
    private R() {}

    /**
     * 属性字段
     */
    public final static class attr {
        private attr() {}

        public static int back = 2130968648;

        public static int backText = 2130968650;

        public static int cleanDraw = 2130968812;

        public static int title = 2130969831;

        public static int wheel_cyclic = 2130969911;

        public static int wheel_dividerColor = 2130969912;

        public static int wheel_gravity = 2130969913;

        public static int wheel_itemsVisible = 2130969914;

        public static int wheel_label = 2130969915;

        public static int wheel_labelTextColor = 2130969916;

        public static int wheel_labelTextSize = 2130969917;

        public static int wheel_lineSpacingMultiplier = 2130969918;

        public static int wheel_textColorCenter = 2130969919;

        public static int wheel_textColorOut = 2130969920;

        public static int wheel_textSize = 2130969921;
}

    /**
     * 图片常量
     */
    public final static class drawable {
        private drawable() {}

        public static int back_dialog_permission = 2131231004;

        public static int edit_clean = 2131231083;
}

    /**
     * 控件常量
     */
    public final static class id {
        private id() {}

        public static int center = 2131296466;

        public static int fragment_view = 2131296681;

        public static int frame_layout = 2131296682;

        public static int left = 2131296809;

        public static int linear_view = 2131296820;

        public static int load_view = 2131296832;

        public static int progress_bar = 2131297007;

        public static int recycler_view = 2131297069;

        public static int right = 2131297084;

        public static int scroll_view = 2131297128;

        public static int select_linear = 2131297144;

        public static int swipe_refresh = 2131297204;

        public static int text_cancel = 2131297231;

        public static int title_bar = 2131297253;

        public static int tv_element = 2131297330;

        public static int tv_title = 2131297400;
}

    /**
     * 布局常量
     */
    public final static class layout {
        private layout() {}

        public static int activity_fragment = 2131492893;

        public static int dialog_loading = 2131492920;

        public static int dialog_permission = 2131492924;

        public static int fragment_recycler = 2131492981;

        public static int fragment_recycler_title = 2131492983;

        public static int popup_select = 2131493133;
}

    /**
     * 字符串常量
     */
    public final static class string {
        private string() {}

        public static int app_permission_tips = 2131820646;

        public static int auth = 2131820659;

        public static int ble_permission = 2131820695;

        public static int camera_permission = 2131820725;

        public static int code_fail_request = 2131820761;

        public static int gps_tips = 2131820968;

        public static int json_data_error = 2131821051;

        public static int location_permission = 2131821076;

        public static int network_empty = 2131821243;

        public static int network_failed = 2131821244;

        public static int network_not_connected = 2131821245;

        public static int network_time_out = 2131821247;

        public static int network_unknown = 2131821248;

        public static int notice_permission = 2131821265;

        public static int permission = 2131821311;

        public static int permission_cancel = 2131821312;

        public static int permission_open = 2131821315;

        public static int permission_setting = 2131821316;

        public static int photo_permission = 2131821328;

        public static int storage_permission = 2131821585;
}

    /**
     * 样式常量
     */
    public final static class style {
        private style() {}

        public static int anim_bottom = 2131887220;

        public static int radio_null = 2131887241;
}

    /**
     * 自定义属性常量
     */
    public final static class styleable {
        private styleable() {}

        public static int clean_edit_cleanDraw = 0;

        public static int title_bar_title = 2;

        public static int title_bar_backText = 1;

        public static int title_bar_back = 0;

        public static int wheel_picker_wheel_cyclic = 0;

        public static int wheel_picker_wheel_dividerColor = 1;

        public static int wheel_picker_wheel_gravity = 2;

        public static int wheel_picker_wheel_itemsVisible = 3;

        public static int wheel_picker_wheel_label = 4;

        public static int wheel_picker_wheel_labelTextColor = 5;

        public static int wheel_picker_wheel_labelTextSize = 6;

        public static int wheel_picker_wheel_lineSpacingMultiplier = 7;

        public static int wheel_picker_wheel_textColorCenter = 8;

        public static int wheel_picker_wheel_textColorOut = 9;

        public static int wheel_picker_wheel_textSize = 10;

        public static int[] clean_edit = {2130968812};

        public static int[] title_bar = {2130968648, 2130968650, 2130969831};

        public static int[] wheel_picker = {
            2130969911, 2130969912, 2130969913, 2130969914, 2130969915,
            2130969916, 2130969917, 2130969918, 2130969919, 2130969920,
            2130969921
        };
}
}
