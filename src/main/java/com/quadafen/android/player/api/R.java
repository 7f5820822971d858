package com.quadafen.android.player.api;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {}
        public static int loading_panel = 2131428604;
        public static int video_player = 2131429685;
        public static int mediagen_overlay_root = 2131428675;
    }

    public static final class string {

        private string() {}

        public static int app_name = 2132017804;
        public static int auth_error = 2132017884;
        public static int metadata_auth_error = 2132019499;
        public static int metadata_parse_error = 2132019503;
        public static int metadata_fetch_error = 2132019501;
        public static int metadata_location_error = 2132019502;
        public static int metadata_unavail_error = 2132019506;
        public static int metadata_context_error = 2132019500;
        public static int metadata_rendition_error = 2132019504;
        public static int mediagen_auth_error = 2132019491;
        public static int mediagen_parse_error = 2132019495;
        public static int mediagen_fetch_error = 2132019493;
        public static int mediagen_location_error = 2132019494;
        public static int mediagen_unavail_error = 2132019498;
        public static int mediagen_context_error = 2132019492;
        public static int mediagen_rendition_error = 2132019496;
        public static int mediagen_stream_expired_error = 2132019497;
        public static int ttml_parse_error = 2132020845;
        public static int mica_fetch_error = 2132019507;
        public static int mica_metadata_without_service_defined = 2132019508;
        public static int mica_parse_error = 2132019509;
        public static int mrss_parse_error = 2132019576;
        public static int mrss_fetch_error = 2132019575;
        public static int config_parse_error = 2132018454;
        public static int config_fetch_error = 2132018452;
        public static int config_location_error = 2132018453;
        public static int config_unavail_error = 2132018455;
        public static int config_context_error = 2132018448;
        public static int plugin_error = 2132019956;
        public static int load_error = 2132019367;
        public static int playback_error = 2132019926;
        public static int internet_connection_error = 2132019263;
        public static int general_error = 2132019158;
        public static int render_error = 2132020211;
        public static int restriction_error = 2132020230;
        public static int stream_limit_reached = 2132020624;
        public static int tv_auth_fail_error = 2132020846;
        public static int ad_error = 2132017699;
        public static int android_device = 2132017788;
        public static int vpn_detection_error = 2132020939;
        public static int proxy_detection_error = 2132020180;

    }
}
