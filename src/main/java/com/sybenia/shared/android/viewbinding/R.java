package com.sybenia.shared.android.viewbinding;

public final class R {
    private R() {
    }

    public static final class id {

        private id() {
        }

        public static int fragment_lifecycle_callback = 2131428314;
    }
}
