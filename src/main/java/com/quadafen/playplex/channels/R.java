package com.quadafen.playplex.channels;

public final class R {
    private R() {}

    public static final class bool {
        public static int tv_app_channel_enabled = 0x7f05000b;
        public static int tv_play_next_channel_enabled = 0x7f05000c;

        private bool() {}
    }

    public static final class drawable {
        public static int logo_featured_channel = 0x7f0803ba;

        private drawable() {}
    }

    public static final class string {
        public static int featured_channel = 0x7f140794;
        public static int featured_channel_with_brand = 0x7f140796;

        private string() {}
    }
}
