package com.sybenia.android.neutron.iphub;

public final class R {

    public static final class color {
        public static int iphub_header_gradient_end_color = 2131100260;
        public static int iphub_header_gradient_start_color = 2131100261;

        private color() {
        }
    }

    public static final class string {
        public static int iphub_basic_carousel_episode_title_template = 2132019273;
        public static int iphub_see_more_action = 2132019276;
        public static int iphub_see_more_action_prefix = 2132019277;

        private string() {
        }
    }

    private R() {
    }
}
