package com.sybenia.android.neutron.enhanced.live.ui;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int enhanced_live_enhanced_header_margin_bottom = 2131165930;
        public static int enhanced_live_enhanced_header_margin_top = 2131165931;
        public static int enhanced_live_enhanced_item_spacing = 2131165932;
        public static int enhanced_live_enhanced_margin_side = 2131165933;

        private dimen() {
        }
    }

    public static final class id {
        public static int content = 2131427968;
        public static int progress_overlay = 2131429058;

        private id() {
        }
    }

    public static final class layout {
        public static int enhanced_live_tv_fragment = 2131624114;
        public static int enhanced_live_tv_header = 2131624115;
        public static int enhanced_live_tv_item = 2131624116;

        private layout() {
        }
    }

    public static final class string {
        public static int enhanced_live_header = 2132018917;

        private string() {
        }
    }

    public static final class navigation {
        public static int enhanced_live_tv_nav_graph = 2131820554;

        private navigation() {
        }
    }
}
