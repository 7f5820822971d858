package com.ralleria.android.neutron.recommended;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_close = 2131231330;
        public static int ic_play_recommendation = 2131231555;
        public static int ic_visibility = 2131231574;
        public static int ic_visibility_off = 2131231575;
        public static int ic_visibility_off_to_on = 2131231576;
        public static int ic_visibility_on_to_off = 2131231577;

        private drawable() {
        }
    }

    public static final class dimen {
        public static int close_button_end_margin = 2131165536;
        public static int close_button_height = 2131165537;
        public static int close_button_top_margin = 2131165539;
        public static int close_button_width = 2131165540;
        public static int recommended_item_corner_radius = 2131166998;
        public static int recommended_item_details_top_margin = 2131166999;
        public static int recommended_item_height = 2131167000;
        public static int recommended_item_image_height = 2131167001;
        public static int recommended_item_image_width = 2131167002;
        public static int recommended_item_parent_title_top_margin = 2131167003;
        public static int recommended_item_radius = 2131167004;
        public static int recommended_item_shadow_size_height = 2131167005;
        public static int recommended_item_shadow_size_width = 2131167006;
        public static int recommended_item_width = 2131167007;
        public static int video_recommendations_hide_show_button_drawable_padding = 2131167284;
        public static int video_recommendations_side_margin = 2131167285;
        public static int video_recommendations_tray_height = 2131167286;
        public static int video_recommendations_tray_items_spacing = 2131167287;
        public static int video_recommendations_tray_padding_bottom = 2131167288;
        public static int video_recommendations_tray_title_bottom_margin = 2131167289;

        private dimen() {
        }
    }

    public static final class id {
        public static int recommendations_tray = 2131429089;
        public static int recommendations_tray_close_button = 2131429090;
        public static int recommendations_tray_more_like_label = 2131429091;
        public static int recommendations_tray_root = 2131429092;
        public static int recommendations_tray_show_hide_button = 2131429093;
        public static int recommendations_tray_show_hide_button_icon = 2131429094;
        public static int recommendations_tray_touch_panel_1 = 2131429095;
        public static int recommendations_tray_touch_panel_2 = 2131429096;
        public static int related_item = 2131429103;
        public static int related_item_details = 2131429104;
        public static int related_item_image = 2131429105;
        public static int related_item_parent_title = 2131429106;

        private id() {
        }
    }

    public static final class layout {
        public static int item_recommended = 2131624204;
        public static int video_recommendations = 2131624559;

        private layout() {
        }
    }

    public static final class string {
        public static int recommendations_tray_hide_button = 2132020190;
        public static int recommendations_tray_more_like = 2132020192;
        public static int recommendations_tray_show_button = 2132020194;

        private string() {
        }
    }

    public static final class style {
        public static int RecommendationsTrayShowHideButton = 2132083521;
        public static int RecommendationsTrayTitleLabel = 2132083522;
        public static int RecommendedItemDetails = 2132083523;
        public static int RecommendedItemParentTitle = 2132083524;

        private style() {
        }
    }
}
