package com.sybenia.shared.android.ui;

public final class R {
    private R() {
    }

    // Prevent instantiation of R class.

    public static final class layout {

        private layout() {
        }

        public static int vertical_data_radio_group_item = 2131624550;
    }
}
