package com.sybenia.shared.android.databinding;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        } // Prevent instantiation of R class.

        public static int alpha_animator = 2131427503;
        public static int announcement_trigger = 2131427519;
        public static int click_toggle = 2131427810;
        public static int saturation_animator = 2131429141;
        public static int scroll_listener = 2131429154;
        public static int accessibility_utils = 2131427410;
        public static int width_animator = 2131429733;

        public static int visible_listener = 2131429716;
        public static int size = 2131429297;
        public static int single_item_scroll = 2131429291;
        public static int full_width = 2131428319;
        public static int layout_changed_listener = 2131428521;
    }
}
