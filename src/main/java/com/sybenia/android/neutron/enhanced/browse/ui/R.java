package com.sybenia.android.neutron.enhanced.browse.ui;

public final class R {
    private R() {}

    public static final class bool {
        public static int enhanced_browse_show_link_in_list = 0x7f050006;

        private bool() {}
    }

    public static final class dimen {
        public static int enhanced_browse_grid_margin_end = 0x7f0702bc;

        public static int enhanced_browse_grid_margin_start = 0x7f0702bd;

        public static int enhanced_browse_grid_spacing = 0x7f0702be;

        public static int enhanced_browse_grid_title_margin_bottom = 0x7f0702bf;

        public static int enhanced_browse_lineral_margin = 0x7f0702c0;

        public static int enhanced_browse_margin_bottom = 0x7f0702c1;

        public static int enhanced_browse_margin_top = 0x7f0702c2;

        public static int enhanced_browse_row_margin_end = 0x7f0702c3;

        public static int enhanced_browse_row_margin_start = 0x7f0702c4;

        public static int enhanced_browse_sub_grid_margin = 0x7f0702c5;

        public static int enhanced_browse_sub_grid_margin_end = 0x7f0702c6;

        public static int enhanced_browse_sub_grid_margin_start = 0x7f0702c7;

        private dimen() {}
    }

    public static final class id {
        public static int browse_items = 0x7f0b0127;

        public static int filter_items = 0x7f0b03bf;

        public static int progress_overlay = 0x7f0b06c2;

        public static int title = 0x7f0b0854;

        public static int toolbar = 0x7f0b0873;

        private id() {}
    }

    public static final class integer {
        public static int enhanced_browse_grid_column_count = 0x7f0c0013;

        public static int enhanced_browse_max_ems_filter = 0x7f0c0014;

        private integer() {}
    }

    public static final class layout {
        public static int enhanced_browse_empty_item = 0x7f0e00a0;

        public static int enhanced_browse_fragment = 0x7f0e00a1;

        public static int enhanced_browse_grid_header_item = 0x7f0e00a2;

        public static int enhanced_browse_list_header_item = 0x7f0e00a3;

        public static int enhanced_browse_row_item = 0x7f0e00a4;

        public static int enhanced_browse_single_item = 0x7f0e00a5;

        public static int enhanced_browse_subcategory_fragment = 0x7f0e00a6;

        private layout() {}
    }

    public static final class navigation {
        public static int enhanced_browse_nav_graph = 0x7f110008;

        private navigation() {}
    }
}
