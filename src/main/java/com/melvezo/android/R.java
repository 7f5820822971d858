package com.melvezo.android;

public final class R {
    private R() {
    }

    public static final class id {

        public static int controls_ad_controls_root = 2131427985;
        public static int error_slate_container = 2131428244;
        public static int loading_panel = 2131428604;
        public static int dai_ui_container = 2131428046;
        public static int mediagen_overlay_root = 2131428675;
        public static int video_player = 2131429685;

        private id() {
        }
    }

    public static final class string {
        public static int mux_app_name = 2132019622;
        public static int android_device = 2132017788;

        private string() {
        }
    }
}
