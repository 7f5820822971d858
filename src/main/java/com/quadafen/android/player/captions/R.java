package com.quadafen.android.player.captions;

public final class R {
    private R() {
    }

    public static final class array {
        private array() {
        }

        public static int error_slate_msg = 2130903045;
        public static int error_slate_url = 2130903046;
    }

    public static final class attr {
        private attr() {
        }

        public static int state_captions_available = 2130969948;
        public static int state_captions_broken = 2130969949;
        public static int state_captions_enabled = 2130969950;
        public static int state_captions_supported = 2130969951;
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131099765;
        public static int captions_black = 2131099812;
        public static int captions_blue = 2131099813;
        public static int captions_cyan = 2131099814;
        public static int captions_green = 2131099815;
        public static int captions_magenta = 2131099816;
        public static int captions_red = 2131099817;
        public static int captions_white = 2131099818;
        public static int captions_yellow = 2131099819;
        public static int epg_content_item_border_color = 2131100109;
        public static int epg_control_bar_background = 2131100110;
        public static int epg_grey = 2131100111;
        public static int epg_transparent = 2131100115;
        public static int epg_transparent_grey = 2131100116;
        public static int epg_yellow = 2131100117;
        public static int white = 2131101073;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int captions_options_color_selection_black = 2131230885;
        public static int captions_options_color_selection_blue = 2131230886;
        public static int captions_options_color_selection_cyan = 2131230887;
        public static int captions_options_color_selection_green = 2131230888;
        public static int captions_options_color_selection_magenta = 2131230889;
        public static int captions_options_color_selection_red = 2131230890;
        public static int captions_options_color_selection_white = 2131230891;
        public static int captions_options_color_selection_yellow = 2131230892;
        public static int captions_options_edge_selection_depressed_edges = 2131230893;
        public static int captions_options_edge_selection_drop_shadow_edges = 2131230894;
        public static int captions_options_edge_selection_no_edge_attribute = 2131230895;
        public static int captions_options_edge_selection_raised_edges = 2131230896;
        public static int captions_options_edge_selection_uniform_edges = 2131230897;
        public static int captions_options_radiobutton = 2131230898;
        public static int depressed_edges = 2131231046;
        public static int drop_shadow_edges = 2131231061;
        public static int no_edge_attribute = 2131231750;
        public static int popover_background = 2131231803;
        public static int raised_edges = 2131231863;
        public static int uniform_edges = 2131231915;
    }

    public static final class id {
        private id() {
        }

        public static int caption_block = 2131427674;
        public static int caption_view_text_box = 2131427675;
        public static int captions_base_rectangle = 2131427676;
        public static int captions_dialog_msg = 2131427677;
        public static int captions_dialog_options_link = 2131427678;
        public static int captions_options_color_selector = 2131427680;
        public static int captions_options_done_button = 2131427681;
        public static int captions_options_edge_type_selector = 2131427682;
        public static int captions_options_example_captions = 2131427683;
        public static int captions_options_example_captions_container = 2131427684;
        public static int captions_options_font_selection_monospace = 2131427685;
        public static int captions_options_font_selection_normal = 2131427686;
        public static int captions_options_font_selection_sans_serif = 2131427687;
        public static int captions_options_font_selection_serif = 2131427688;
        public static int captions_options_group_title = 2131427689;
        public static int captions_options_list = 2131427690;
        public static int captions_options_opacity_none = 2131427691;
        public static int captions_options_opacity_opaque = 2131427692;
        public static int captions_options_opacity_selector = 2131427693;
        public static int captions_options_opacity_semi_transparent = 2131427694;
        public static int captions_options_opacity_semi_transparent_light = 2131427695;
        public static int captions_options_text_size_100_percent = 2131427696;
        public static int captions_options_text_size_150_percent = 2131427697;
        public static int captions_options_text_size_200_percent = 2131427698;
        public static int captions_options_text_size_50_percent = 2131427699;
        public static int captions_options_text_size_75_percent = 2131427700;
        public static int captions_options_text_size_selector = 2131427701;
        public static int captions_popup_ok_btn = 2131427702;
        public static int captions_root = 2131427703;
        public static int controls_closed_captions_selector = 2131427993;
        public static int disable_captions_btn = 2131428124;
        public static int enable_captions_btn = 2131428200;
        public static int root_rectangle = 2131429128;
    }

    public static final class layout {
        private layout() {
        }

        public static int caption_layout = 2131624008;
        public static int captions_options_color_selection = 2131624009;
        public static int captions_options_edge_type_selection = 2131624010;
        public static int captions_options_font_selection = 2131624011;
        public static int captions_options_group_item = 2131624012;
        public static int captions_options_text_size_selection = 2131624013;
    }

    public static final class string {
        private string() {
        }

        public static int caption_dialog_title = 2132018132;
        public static int caption_load_error = 2132018133;
        public static int caption_view_error = 2132018134;
        public static int captions_available = 2132018135;
        public static int captions_black_tag = 2132018136;
        public static int captions_blue_tag = 2132018137;
        public static int captions_cyan_tag = 2132018138;
        public static int captions_green_tag = 2132018139;
        public static int captions_magenta_tag = 2132018140;
        public static int captions_preview_text = 2132018141;
        public static int captions_red_tag = 2132018142;
        public static int captions_unavailable = 2132018143;
        public static int captions_white_tag = 2132018144;
        public static int captions_yellow_tag = 2132018145;
        public static int close = 2132018371;
        public static int desc_ad_pause = 2132018630;
        public static int desc_ad_play = 2132018631;
        public static int dialog_captions_options_default = 2132018722;
        public static int dialog_captions_options_title = 2132018723;
        public static int done = 2132018761;
        public static int edge_depressed_tag = 2132018779;
        public static int edge_drop_shadow_tag = 2132018780;
        public static int edge_none_tag = 2132018781;
        public static int edge_raised_tag = 2132018783;
        public static int edge_uniform_tag = 2132018784;
        public static int epg_back_button = 2132018959;
        public static int epg_cc_button = 2132018960;
        public static int epg_content_item_notify_button = 2132018961;
        public static int epg_content_item_on_now_text = 2132018962;
        public static int epg_content_item_show_page_text_landscape = 2132018963;
        public static int epg_content_item_show_page_text_portrait = 2132018964;
        public static int epg_content_item_time_active_icon = 2132018965;
        public static int epg_content_item_today = 2132018966;
        public static int epg_content_item_tomorrow = 2132018967;
        public static int epg_content_item_yesterday = 2132018968;
        public static int epg_episode = 2132018969;
        public static int epg_go_to_show_page_button_description = 2132018970;
        public static int epg_new_logo = 2132018973;
        public static int epg_no_description_available = 2132018974;
        public static int epg_no_title_available = 2132018975;
        public static int epg_overscroll_text_more_content = 2132018976;
        public static int epg_overscroll_text_no_more_content = 2132018977;
        public static int epg_season = 2132018978;
        public static int epg_title_text = 2132018979;
        public static int epg_title_text_short = 2132018980;
        public static int error_generic = 2132018999;
        public static int error_video_invalid = 2132019010;
        public static int error_video_mgid_or_token = 2132019011;
        public static int error_video_unavailable = 2132019012;
        public static int error_videos_unavailable = 2132019013;
        public static int off = 2132019718;
        public static int on = 2132019727;
        public static int package_version_unavailable = 2132019789;
        public static int stream_ended_dialog_title = 2132020622;
        public static int stream_has_ended_msg = 2132020623;
    }

    public static final class style {
        private style() {
        }

        public static int caption_text_default = 2132084523;
    }
}
