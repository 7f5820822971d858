package com.sybenia.android.neutron.home.grownups.commons;

public final class R {

    /**
     * Colors
     */
    public static final class color {

        public static int module_item_xl_background = 2131100777;

        private color() {
        }
    }

    /**
     * Drawables
     */
    public static final class drawable {

        public static int common_ic_live_stream = 2131231036;

        public static int enhanced_featured_add_to_watchlist_icon = 2131231218;

        public static int enhanced_featured_go_to_details_icon = 2131231219;

        public static int enhanced_featured_primary_button_playable_content_icon = 2131231221;

        public static int enhanced_featured_primary_button_series_icon = 2131231223;

        public static int enhanced_featured_remove_from_watchlist_icon = 2131231225;

        private drawable() {
        }
    }

    /**
     * IDs
     */
    public static final class id {

        public static int card_button_click_listener = 2131427709;

        public static int card_click_listener = 2131427710;

        public static int card_focus_change_listener = 2131427711;

        public static int card_icon_button_click_listener = 2131427712;

        public static int spotlight_single_primary_button_click_listener = 2131429334;

        public static int spotlight_single_primary_button_focus_listener = 2131429335;

        public static int spotlight_single_secondary_button_click_listener = 2131429337;

        public static int spotlight_single_secondary_button_focus_listener = 2131429338;

        private id() {
        }
    }

    /**
     * Strings
     */
    public static final class string {

        public static int default_spotlight_button_text = 2132018616;

        public static int enhanced_episode_enhanced_subtitle_template = 2132018890;

        public static int enhanced_episode_only_enhanced_subtitle_template = 2132018891;

        public static int enhanced_featured_add_to_watchlist_button_content_description = 2132018894;

        public static int enhanced_featured_details_button_content_description = 2132018896;

        public static int enhanced_featured_in_watchlist_button_content_description = 2132018898;

        public static int enhanced_featured_primary_button_content_collection_fallback = 2132018900;

        public static int enhanced_featured_primary_button_editorial_collection_fallback = 2132018901;

        public static int enhanced_featured_primary_button_playable_content_fallback = 2132018903;

        public static int enhanced_featured_primary_button_resumable_content = 2132018905;

        public static int enhanced_featured_primary_button_series_fallback = 2132018907;

        public static int enhanced_featured_primary_button_sign_in_to_watch = 2132018909;

        public static int enhanced_featured_secondary_button_editorial_collection_fallback = 2132018911;

        public static int enhanced_featured_secondary_button_event_fallback = 2132018913;

        public static int enhanced_featured_secondary_button_movie_fallback = 2132018915;

        private string() {
        }
    }

    private R() {
    }
}
