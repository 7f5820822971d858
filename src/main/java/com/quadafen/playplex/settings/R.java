package com.quadafen.playplex.settings;

public final class R {

    private R() {
    }

    public static final class array {
        public static int config_feeds_api_versions = 0x7f030003;

        private array() {
        }
    }
}
