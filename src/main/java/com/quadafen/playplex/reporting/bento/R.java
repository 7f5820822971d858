package com.quadafen.playplex.reporting.bento;

public final class R {

    private R() {
    }

    public static final class string {
        public static int app_name = 0x7f14028c;
        public static int app_name_label = 0x7f14028f;
        public static int bento_app_name = 0x7f14038d;
        public static int brand = 0x7f14039a;
        public static int buildNumber = 0x7f1403b6;
        public static int language = 0x7f140868;

        private string() {
        }
    }
}
