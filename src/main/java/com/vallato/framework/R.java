package com.vallato.framework;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int bottom_in = 2130771980;
        public static int bottom_out = 2130771981;
        public static int push_bottom_in = 2130772032;
        public static int push_bottom_out = 2130772033;
        public static int push_left_in = 2130772034;
        public static int push_left_out = 2130772035;
        public static int push_right_in = 2130772036;
        public static int push_right_out = 2130772037;
        public static int top_in = 2130772038;
        public static int top_out = 2130772039;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int def_height = 2131165278;
        public static int dp_10 = 2131165329;
        public static int dp_4 = 2131165331;
        public static int dp_40 = 2131165332;
        public static int sp_14 = 2131165983;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int back_tips = 2131231026;
    }

    public static final class id {
        private id() {
        }

        public static int BaseQuickAdapter_databinding_support = 2131296259;
        public static int BaseQuickAdapter_dragging_support = 2131296260;
        public static int BaseQuickAdapter_swiping_support = 2131296261;
        public static int BaseQuickAdapter_viewholder_support = 2131296262;
        public static int cancel_line = 2131296448;
        public static int load_more_load_complete_view = 2131296827;
        public static int load_more_load_end_view = 2131296828;
        public static int load_more_load_fail_view = 2131296829;
        public static int load_more_loading_view = 2131296830;
        public static int loading_progress = 2131296834;
        public static int loading_text = 2131296835;
        public static int tips_cancel = 2131297247;
        public static int tips_confirm = 2131297248;
        public static int tips_content = 2131297249;
        public static int tips_title = 2131297250;
        public static int tv_prompt = 2131297375;
    }

    public static final class layout {
        private layout() {
        }

        public static int dialog_tips = 2131492928;
        public static int pull_view_load_more = 2131493161;
    }

    public static final class string {
        private string() {
        }

        public static int pull_load_complete = 2131821439;
        public static int pull_load_end = 2131821440;
        public static int pull_load_failed = 2131821441;
        public static int pull_loading = 2131821442;
    }

    public static final class style {
        private style() {
        }

        public static int AnimBottom = 2131886082;
        public static int AnimBottomTop = 2131886083;
        public static int anim_bottom = 2131887220;
        public static int anim_top = 2131887221;
        public static int dialog_frame = 2131887228;
        public static int dialog_full = 2131887229;
        public static int dialog_style = 2131887230;
        public static int layout_match = 2131887233;
        public static int layout_width_match = 2131887234;
        public static int layout_width_wrap = 2131887235;
        public static int layout_wrap = 2131887236;
        public static int list_none = 2131887237;
        public static int radio_null = 2131887241;
    }

    public static final class xml {
        private xml() {
        }

        public static int file_paths = 2132017154;
        public static int network_security_config = 2132017155;
    }
}
