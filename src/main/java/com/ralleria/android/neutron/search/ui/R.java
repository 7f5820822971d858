package com.ralleria.android.neutron.search.ui;

public final class R {

    private R() {
    }

    public static final class dimen {
        public static int search_content_enhanced_nav_padding_top = 2131167020;
        public static int search_default_margin = 2131167023;
        public static int search_enhanced_nav_margin_vertical = 2131167024;
        public static int search_grid_horizontal_margin = 2131167031;
        public static int search_grid_outer_horizontal_margin = 2131167032;
        public static int search_grid_vertical_margin = 2131167033;
        public static int search_item_background_radius = 2131167034;
        public static int search_items_top_margin = 2131167035;
        public static int search_loading_spinner_size = 2131167036;
        public static int search_no_results_height = 2131167037;
        public static int search_no_results_padding_bottom = 2131167038;
        public static int search_no_results_padding_start = 2131167039;
        public static int search_suggestion_content_item_bottom_margin = 2131167040;
        public static int search_suggestion_content_item_padding = 2131167041;
        public static int search_suggestion_item_top_margin = 2131167042;
        public static int search_suggestion_list_top_padding = 2131167043;
        public static int search_suggestions_browse_padding = 2131167044;

        private dimen() {
        }
    }

    public static final class id {
        public static int search_results_recycler = 2131429210;

        private id() {
        }
    }

    public static final class integer {
        public static int search_length = 2131493000;

        private integer() {
        }
    }

    public static final class layout {
        public static int search_simple_text_item = 2131624496;

        private layout() {
        }
    }

    public static final class string {
        public static int search_bar_clear_button = 2132020257;
        public static int search_error = 2132020277;
        public static int search_item_aspect_ratio = 2132020289;
        public static int search_suggestion_no_result = 2132020304;

        private string() {
        }
    }

    public static final class color {
        public static int search_item_background_placeholder = 2131100946;

        private color() {
        }
    }

    public static final class drawable {
        public static int background = 2131230869;
        public static int search_back_button = 2131231869;
        public static int search_bg_rounded = 2131231870;
        public static int search_box_background = 2131231871;
        public static int search_item_background_placeholder = 2131231875;
        public static int search_rotating_tinted_spinner = 2131231877;
        public static int search_tinted_spinner = 2131231878;

        private drawable() {
        }
    }

    public static final class fraction {
        public static int search_error_horizontal_margin = 2131361971;
        public static int search_error_vertical_margin = 2131361972;
        public static int search_grid_margin = 2131361973;
        public static int search_grid_margin_outer = 2131361974;
        public static int search_item_grid_width = 2131361975;
        public static int search_loading_spinner_top_margin = 2131361976;
        public static int search_no_results_bias = 2131361977;
        public static int search_no_results_horizontal_margin = 2131361978;
        public static int search_no_results_vertical_margin = 2131361979;
        public static int search_providers_search_top_margin = 2131361980;
        public static int search_suggestions_horizontal_margin = 2131361981;
        public static int search_suggestions_no_results_horizontal_margin = 2131361982;
        public static int search_suggestions_no_results_vertical_margin = 2131361983;
        public static int search_suggestions_vertical_margin = 2131361984;

        private fraction() {
        }
    }
}
