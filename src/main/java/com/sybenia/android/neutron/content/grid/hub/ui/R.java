package com.sybenia.android.neutron.content.grid.hub.ui;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int browse_category_element_corner_radius = 2131165468;
        public static int browse_category_element_height = 2131165469;
        public static int browse_category_element_margin_end = 2131165470;
        public static int browse_category_icon_margin_bottom = 2131165471;
        public static int browse_category_margin_bot = 2131165472;
        public static int browse_category_margin_horizontal = 2131165473;
        public static int browse_category_margin_top = 2131165474;
        public static int browse_category_width = 2131165475;
        public static int browse_item_inner_spacing = 2131165476;
        public static int browse_items_margin_top = 2131165477;
        public static int browse_toolbar_margin_end = 2131165478;
        public static int content_grid_hub_app_bar_layout_height = 2131165586;
        public static int content_grid_hub_empty_subtitle_margin_top = 2131165587;
        public static int content_grid_hub_error_message_margin_bottom = 2131165588;
        public static int content_grid_hub_error_message_margin_horizontal = 2131165589;
        public static int content_grid_hub_horizontal_margin = 2131165590;
        public static int content_grid_hub_item_corner_radius = 2131165591;
        public static int content_grid_hub_item_inner_spacing = 2131165592;
        public static int content_grid_hub_items_margin_top = 2131165593;
        public static int content_grid_hub_title_margin_start = 2131165594;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int categories_background = 2131230959;

        private drawable() {
        }
    }

    public static final class id {
        public static int app_bar = 2131427524;
        public static int browse_nav_graph = 2131427624;
        public static int categories_container = 2131427768;
        public static int category_icon = 2131427769;
        public static int category_text = 2131427772;
        public static int collapsing_toolbar = 2131427828;
        public static int content_grid_hub_items = 2131427975;
        public static int content_grid_hub_nav_graph = 2131427976;
        public static int content_grid_hub_on_item_click = 2131427977;
        public static int coordinator_layout = 2131428026;
        public static int item = 2131428493;
        public static int paladin_toolbar = 2131428910;
        public static int progress_overlay = 2131429058;

        private id() {
        }
    }

    public static final class integer {
        public static int content_grid_hub_items_span_size = 2131492876;

        private integer() {
        }
    }

    public static final class layout {
        public static int browse_fragment = 2131624004;
        public static int category_element = 2131624021;
        public static int content_grid_hub_fragment = 2131624063;
        public static int content_grid_hub_item = 2131624064;

        private layout() {
        }
    }

    public static final class navigation {
        public static int browse_nav_graph = 2131820548;
        public static int content_grid_hub_nav_graph = 2131820549;

        private navigation() {
        }
    }

    public static final class string {
        public static int browse_category_movies = 2132018091;
        public static int browse_category_series = 2132018093;
        public static int browse_category_specials = 2132018095;
        public static int browse_title = 2132018100;
        public static int content_grid_hub_empty_sub_title = 2132018492;
        public static int content_grid_hub_empty_title = 2132018494;
        public static int content_grid_hub_error_alert_header_second = 2132018496;
        public static int content_grid_hub_error_alert_negative_button_text = 2132018498;
        public static int content_grid_hub_error_alert_positive_button_text = 2132018500;
        public static int content_grid_hub_fetch_error_alert_header_first = 2132018502;
        public static int content_grid_hub_generic_alert_header = 2132018504;
        public static int content_grid_hub_item_aspect_ratio = 2132018505;
        public static int content_grid_hub_movies_title = 2132018506;
        public static int content_grid_hub_series_title = 2132018508;
        public static int content_grid_hub_specials_title = 2132018510;

        private string() {
        }
    }

    public static final class style {
        public static int CategoryContainerStyle = 2132083233;
        public static int GridCollapsingLayoutStyle = 2132083303;

        private style() {
        }
    }
}
