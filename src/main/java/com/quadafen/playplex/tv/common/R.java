package com.quadafen.playplex.tv.common;

public final class R {

    private R() {
    }

    public static final class id {
        public static int privacy_button = 0x7f0b06a5;
        public static int privacy_button_layout = 0x7f0b06a6;
        public static int settings_item_detail = 0x7f0b0784;
        public static int text_ralleria_rights = 0x7f0b0841;

        private id() {
        }
    }

    public static final class string {
        public static int a11y_brand_name = 0x7f140001;
        public static int brand_name = 0x7f14039e;
        public static int resume_watching_label = 0x7f140c0e;
        public static int watched_label = 0x7f140efc;

        private string() {
        }
    }
}
