package com.sybenia.android.neutron.auth.mvpd.shared;

public final class R {
    private R() {
        // This class shouldn't be instantiated
    }

    public final static class drawable {
        public static int auth_mvpd_webview_close_icon = 0x7F080087;
        public static int auth_mvpd_webview_close_icon_with_enhanced_navigation = 0x7F080088;

        private drawable() {
        }
    }

    public static final class color {
        public static int auth_mvpd_webview_toolbar_color = 0x7F060065;
        public static int auth_mvpd_webview_toolbar_color_with_enhanced_navigation = 0x7F060066;

        private color() {
        }
    }
}
