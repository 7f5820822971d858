package com.sybenia.android.neutron.enhanced.search;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int enhanced_search_popular_title = 2132018927;
        public static int enhanced_search_recent_title = 2132018929;
        public static int enhanced_search_results_title = 2132018933;
    }
}
