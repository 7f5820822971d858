package com.quadafen.android.player.controls;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int state_captions_available = 2130969948;

    public static int state_captions_enabled = 2130969950;

    private attr() {
    }
  }

  public static final class color {
    public static int rtime_background_color = 2131100944;

    public static int rtime_text_color = 2131100945;

    public static int segment_marker_color = 2131100952;

    public static int thumbnail_image_container_background = 2131100995;

    public static int tracks_base_color = 2131101012;

    public static int tracks_list_title_color = 2131101013;

    public static int tracks_selected_text_color = 2131101014;

    public static int tracks_selection_popup_bg = 2131101015;

    public static int tracks_text_color = 2131101016;

    public static int tracks_title_color = 2131101017;

    private color() {
    }
  }

  public static final class dimen {
    public static int segment_marker_width = 2131167052;

    public static int thumbnail_image_container_corner_radius = 2131167128;

    public static int thumbnail_image_container_height = 2131167129;

    public static int thumbnail_image_container_padding = 2131167130;

    public static int thumbnail_image_container_width = 2131167131;

    public static int thumbnail_image_height = 2131167132;

    public static int thumbnail_image_width = 2131167133;

    public static int thumbnail_rtime_text_container_height = 2131167134;

    public static int thumbnail_rtime_text_height = 2131167135;

    public static int thumbnail_rtime_text_letter_spacing = 2131167136;

    public static int thumbnail_rtime_text_line_height = 2131167137;

    public static int thumbnail_rtime_text_margin_bottom = 2131167138;

    public static int thumbnail_rtime_text_margin_left = 2131167139;

    public static int thumbnail_rtime_text_margin_right = 2131167140;

    public static int thumbnail_rtime_text_padding = 2131167141;

    public static int thumbnail_rtime_text_size = 2131167142;

    public static int thumbnail_rtime_text_spacing_extra = 2131167143;

    public static int track_audio_list_margin_start = 2131167158;

    public static int track_list_title_margin_top = 2131167159;

    public static int track_list_title_spacing = 2131167160;

    public static int track_list_title_text_margin_top = 2131167161;

    public static int track_list_title_text_size = 2131167162;

    public static int track_row_check_vertical_padding = 2131167163;

    public static int track_row_margin_top = 2131167164;

    public static int track_row_size = 2131167165;

    public static int track_row_text_margin_start = 2131167166;

    public static int track_row_text_size = 2131167167;

    public static int track_row_text_spacing = 2131167168;

    public static int track_subtitle_list_margin_start = 2131167169;

    public static int tracks_menu_close_margin_end = 2131167170;

    public static int tracks_menu_close_margin_size = 2131167171;

    public static int tracks_menu_close_margin_top = 2131167172;

    public static int tracks_menu_close_padding = 2131167173;

    public static int tracks_menu_margin = 2131167174;

    public static int tracks_selection_popup_bg_margin_x = 2131167175;

    public static int tracks_selection_popup_bg_margin_y = 2131167176;

    public static int tracks_selection_popup_x_margin = 2131167177;

    public static int tracks_text_padding = 2131167178;

    public static int tracks_text_size = 2131167179;

    public static int tracks_title_padding = 2131167180;

    public static int tracks_title_size = 2131167181;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int check_12 = 2131230964;

    public static int close_20 = 2131230982;

    public static int close_selector = 2131230983;

    public static int dummy_overlay = 2131231209;

    public static int progress_bar_thumb = 2131231815;

    public static int track_item_check = 2131231905;

    public static int track_menu_background = 2131231906;

    public static int track_selector = 2131231907;

    private drawable() {
    }
  }

  public static final class font {
    public static int eina01 = 2131296318;

    public static int eina01_bold = 2131296319;

    public static int eina01_regular = 2131296320;

    public static int eina01_semibold = 2131296321;

    private font() {
    }
  }

  public static final class id {
    public static int audio_tracks_list = 2131427535;

    public static int captions_list = 2131427679;

    public static int controls_ad_controls_root = 2131427985;

    public static int controls_ad_count = 2131427986;

    public static int controls_ad_learn_more = 2131427987;

    public static int controls_ad_time_remaining = 2131427988;

    public static int controls_buttons_container = 2131427990;

    public static int controls_closed_captions_selector = 2131427993;

    public static int controls_control_bar = 2131427995;

    public static int controls_current_time = 2131427996;

    public static int controls_current_time_accessibility_wrapper = 2131427997;

    public static int controls_forward = 2131428000;

    public static int controls_full_screen_selector = 2131428001;

    public static int controls_live_status = 2131428002;

    public static int controls_play_pause = 2131428003;

    public static int controls_progress_bar = 2131428004;

    public static int controls_progress_bar_ad = 2131428005;

    public static int controls_progress_container = 2131428006;

    public static int controls_remaining_time = 2131428007;

    public static int controls_remaining_time_accessibility_wrapper = 2131428008;

    public static int controls_rewind = 2131428009;

    public static int controls_seekbar = 2131428010;

    public static int controls_thumbnail_cardview = 2131428011;

    public static int controls_thumbnail_container = 2131428012;

    public static int controls_thumbnail_image = 2131428013;

    public static int controls_thumbnail_rtime = 2131428014;

    public static int controls_thumbnail_wrapper = 2131428015;

    public static int controls_time = 2131428016;

    public static int controls_tracks = 2131428017;

    public static int dismiss = 2131428143;

    public static int lower_controls_root = 2131428609;

    public static int show_hide_pane = 2131429269;

    public static int text_tracks_list = 2131429440;

    public static int track_item_row = 2131429505;

    public static int track_item_row_check = 2131429506;

    public static int track_name = 2131429507;

    public static int track_selection_menu_button = 2131429509;

    public static int upper_controls_root = 2131429633;

    private id() {
    }
  }

  public static final class layout {
    public static int thumbnail = 2131624538;

    public static int track_item_row = 2131624540;

    public static int track_selection_menu = 2131624543;

    public static int track_selection_menu_popup = 2131624544;

    private layout() {
    }
  }

  public static final class plurals {
    public static int plural_hour = 2131886090;

    public static int plural_minute = 2131886091;

    public static int plural_second = 2131886092;

    private plurals() {
    }
  }

  public static final class string {
    public static int ad_countdown_msg = 2132017696;

    public static int ad_countdown_seconds_msg = 2132017698;

    public static int audio_tracks_title = 2132017853;

    public static int text_tracks_title = 2132020760;

    public static int tracks_selection_popup_close_desc = 2132020834;

    public static int tracks_selection_popup_desc = 2132020835;

    private string() {
    }
  }

  public static final class style {
    public static int TRACKS_H3 = 2132083629;

    public static int thumbnail_rtext_view = 2132084579;

    private style() {
    }
  }
}
