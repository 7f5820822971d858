package com.sybenia.shared.android.ui.compose;

public final class R {
    private R() {
    }

    // Prevent instantiation of R class.

    public static final class drawable {

        private drawable() {
        }

        public static int ic_preview_place_holder = 2131231557;
    }

    public static final class string {

        private string() {
        }

        public static int string_to_be_displayed_in_app = 2132020626;
    }
}
