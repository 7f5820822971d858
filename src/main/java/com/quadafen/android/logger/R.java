package com.quadafen.android.logger;

public final class R {

    public static final class string {
        public static int app_name = 2132017804;

        private string() {
        }
    }

    private R() {
    }
}
