package com.ralleria.android.neutron.player;

public final class R {

    public static final class color {
        public static int ad_text_color = 2131099741;
        public static int learn_more_button_background = 2131100331;
        public static int player_next_episode_text_color = 2131100925;
        public static int segment_marker_color = 2131100952;
        public static int transparent = 2131101019;
        public static int videoBackground = 2131101070;
        public static int video_metadata = 2131101071;
        public static int video_transparent_grey = 2131101072;

        private color() {
        }
    }

    public static final class dimen {
        public static int controls_seek_bar_margin_end = 2131165596;
        public static int controls_seek_bar_margin_start = 2131165597;
        public static int controls_seekbar_horizontal_padding = 2131165598;
        public static int controls_thumb_size = 2131165599;
        public static int controls_thumbnail_margin_bottom = 2131165600;
        public static int controls_thumbnail_margin_end = 2131165601;
        public static int controls_thumbnail_margin_start = 2131165602;
        public static int lower_video_controls_live_component_padding = 2131166320;
        public static int play_pause_size = 2131166938;
        public static int player_component_min_height = 2131166939;
        public static int player_component_min_width = 2131166940;
        public static int player_panel_margin = 2131166941;
        public static int player_title_end_margin = 2131166942;
        public static int video_live_back_button = 2131167250;
        public static int video_live_buttons_container_height = 2131167251;
        public static int video_live_buttons_container_margin_end = 2131167252;
        public static int video_live_buttons_container_margin_top = 2131167253;
        public static int video_live_buttons_container_width = 2131167254;
        public static int video_live_caption_container_margin_bottom = 2131167255;
        public static int video_live_caption_container_margin_end = 2131167256;
        public static int video_live_caption_core = 2131167257;
        public static int video_live_description_container_margin_bottom = 2131167258;
        public static int video_live_description_container_margin_start = 2131167259;
        public static int video_live_description_margin_top = 2131167260;
        public static int video_live_description_max_width = 2131167261;
        public static int video_live_label_height = 2131167262;
        public static int video_live_label_margin_start = 2131167263;
        public static int video_live_label_margin_top = 2131167264;
        public static int video_live_label_width = 2131167265;
        public static int video_live_logo_height = 2131167266;
        public static int video_live_logo_width = 2131167267;
        public static int video_player_bottom_panel_margin_end = 2131167273;
        public static int video_player_bottom_panel_margin_start = 2131167274;
        public static int video_player_content_rating_margin_top = 2131167275;
        public static int video_player_next_episode_drawable_padding = 2131167276;
        public static int video_player_top_panel_margin = 2131167278;
        public static int video_player_up_next_button_margin_end = 2131167279;
        public static int video_player_up_next_margin = 2131167281;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ad_progress_bar_drawable = 2131230832;
        public static int cc_live_active = 2131230960;
        public static int cc_live_inactive = 2131230961;
        public static int closed_captions = 2131230984;
        public static int closed_captions_live = 2131230985;
        public static int ic_close = 2131231330;
        public static int ic_close_live = 2131231336;
        public static int ic_closed_captions_off = 2131231338;
        public static int ic_closed_captions_on = 2131231339;
        public static int ic_pause = 2131231550;
        public static int ic_play = 2131231551;
        public static int learn_more_background = 2131231657;
        public static int learn_more_divider = 2131231658;
        public static int play_pause = 2131231798;
        public static int player_controls_background_gradient = 2131231799;
        public static int player_ic_back = 2131231800;
        public static int progress_background = 2131231813;
        public static int progress_bar_thumb = 2131231815;
        public static int progress_thumb_state_default = 2131231818;
        public static int progress_thumb_state_pressed = 2131231819;
        public static int shrunk_video_player_frame = 2131231888;
        public static int video_media_controls_dim = 2131231925;
        public static int video_progress_horizontal = 2131231927;

        private drawable() {
        }
    }

    public static final class font {
        public static int video_subtitle_font = 2131296327;
        public static int video_title_font = 2131296328;

        private font() {
        }
    }

    public static final class fraction {
        public static int shrunk_video_player_bottom_edge_ratio = 2131361995;
        public static int shrunk_video_player_end_edge_ratio = 2131361996;
        public static int shrunk_video_player_start_edge_ratio = 2131361997;

        private fraction() {
        }
    }

    public static final class id {
        public static int content_rating_stub = 2131427978;
        public static int controls_dim = 2131427998;
        public static int controls_play_pause = 2131428003;
        public static int controls_progress_bar = 2131428004;
        public static int controls_remaining_time = 2131428007;
        public static int dai_ui_container = 2131428046;
        public static int epg_container_stub = 2131428222;
        public static int fw_ad_frame = 2131428321;
        public static int guideline = 2131428398;
        public static int media_route_button_stub = 2131428673;
        public static int mediagen_overlay_root = 2131428675;
        public static int mediagen_overlays_visibility_controller = 2131428676;
        public static int multi_channel_selector_container_stub = 2131428772;
        public static int paladin_toast = 2131428909;
        public static int poster_view_stub = 2131428960;
        public static int recommendations_root = 2131429087;
        public static int recommendations_root_stub = 2131429088;
        public static int up_next = 2131429630;
        public static int up_next_stub = 2131429631;
        public static int video_container = 2131429680;
        public static int video_error_slate = 2131429683;
        public static int video_media_controls_frame = 2131429684;
        public static int video_player = 2131429685;
        public static int video_player_container = 2131429686;
        public static int video_player_touch_panel = 2131429687;
        public static int video_upsell_endcard_frame = 2131429691;

        private id() {
        }
    }

    public static final class layout {
        public static int ad_media_controls = 2131623994;
        public static int mobile_activity_video_player = 2131624295;
        public static int video_back_button = 2131624551;
        public static int video_error_slate = 2131624552;
        public static int video_lower_media_controls = 2131624554;
        public static int video_media_controls = 2131624555;
        public static int video_media_controls_live = 2131624556;
        public static int video_player = 2131624557;
        public static int video_upper_media_controls_live = 2131624562;

        private layout() {
        }
    }

    public static final class raw {
        public static int player_back_button_sound = 2131951650;

        private raw() {
        }
    }

    public static final class string {
        public static int accessibility_closed_captions_loading = 2132017196;
        public static int accessibility_closed_captions_off = 2132017198;
        public static int accessibility_closed_captions_on = 2132017200;
        public static int accessibility_closed_captions_unavailable = 2132017202;
        public static int accessibility_video_container = 2132017206;
        public static int accessibility_video_state_loading = 2132017208;
        public static int accessibility_video_state_paused = 2132017210;
        public static int accessibility_video_state_playing = 2132017212;
        public static int ad_countdown_msg = 2132017696;
        public static int ad_countdown_seconds_msg = 2132017698;
        public static int ad_indicator = 2132017701;
        public static int ad_time_delimiter = 2132017704;
        public static int freewheel_learn_more_text = 2132019137;
        public static int media_back_button = 2132019478;
        public static int media_closed_captions = 2132019480;
        public static int media_full_screen = 2132019482;
        public static int media_live = 2132019484;
        public static int media_play = 2132019487;
        public static int media_rewind = 2132019489;
        public static int metadata_subtitle_episode_template = 2132019505;
        public static int time_delimiter = 2132020794;
        public static int time_placeholder = 2132020808;
        public static int upnext_hide = 2132020889;
        public static int upnext_new_episode_in_seconds = 2132020890;
        public static int upnext_new_video_in_seconds = 2132020891;
        public static int upnext_view_credits = 2132020892;

        private string() {
        }
    }

    public static final class style {
        public static int VideoPlayerLoadingSpinner = 2132084093;
        public static int VideoTheme = 2132084095;
        public static int video_control_text = 2132084580;
        public static int video_progress_bar = 2132084581;

        private style() {
        }
    }

    private R() {
    }
}
