package com.quadafen.android.freewheel;

public final class R {
    private R() { }

    public static final class id {
        private id() { }

        public static int fw_ad_frame = 2131428321;
        public static int fw_ad_time_frame = 2131428322;
        public static int fw_learn_more = 2131428323;
        public static int controls_ad_controls_root = 2131427985;
        public static int controls_ad_time_remaining = 2131427988;
    }

    public static final class layout {
        private layout() {}

        public static int freewheel_ad_view = 2131624175;
        public static int freewheel_control_bar = 2131624176;
    }

    public static final class string {
        private string() { }

        public static int ad_countdown_msg = 2132017696;
        public static int amazon_app_key_id = 2132017777;
        public static int freewheel_learn_more_text = 2132019137;
        public static int freewheel_error = 2132019136;
    }
}
