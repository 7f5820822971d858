package com.quadafen.android.player.tracks.implementation;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int captions_available=2130968752;
    public static int captions_enabled=2130968753;

    private attr() {
    }
  }

  public static final class color {
    public static int tracks_base_color=2131101012;
    public static int tracks_list_title_color=2131101013;
    public static int tracks_selected_text_color=2131101014;
    public static int tracks_selection_popup_bg=2131101015;
    public static int tracks_text_color=2131101016;
    public static int tracks_title_color=2131101017;

    private color() {
    }
  }

  public static final class dimen {
    public static int track_audio_list_margin_start=2131167158;
    public static int track_list_title_margin_top=2131167159;
    public static int track_list_title_spacing=2131167160;
    public static int track_list_title_text_margin_top=2131167161;
    public static int track_list_title_text_size=2131167162;
    public static int track_row_check_vertical_padding=2131167163;
    public static int track_row_margin_top=2131167164;
    public static int track_row_size=2131167165;
    public static int track_row_text_margin_start=2131167166;
    public static int track_row_text_size=2131167167;
    public static int track_row_text_spacing=2131167168;
    public static int track_subtitle_list_margin_start=2131167169;
    public static int tracks_menu_close_margin_end=2131167170;
    public static int tracks_menu_close_margin_size=2131167171;
    public static int tracks_menu_close_margin_top=2131167172;
    public static int tracks_menu_close_padding=2131167173;
    public static int tracks_menu_margin=2131167174;
    public static int tracks_selection_popup_bg_margin_x=2131167175;
    public static int tracks_selection_popup_bg_margin_y=2131167176;
    public static int tracks_selection_popup_x_margin=2131167177;
    public static int tracks_text_padding=2131167178;
    public static int tracks_text_size=2131167179;
    public static int tracks_title_padding=2131167180;
    public static int tracks_title_size=2131167181;
    public static int video_live_caption_core=2131167257;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int cc_live_active=2131230960;
    public static int cc_live_inactive=2131230961;
    public static int close_selector=2131230983;
    public static int ic_closed_captions_off=2131231338;
    public static int ic_closed_captions_on=2131231339;
    public static int track_item_check=2131231905;
    public static int track_menu_background=2131231906;
    public static int track_selector=2131231907;

    private drawable() {
    }
  }

  public static final class font {
    public static int eina01=2131296318;
    public static int eina01_bold=2131296319;
    public static int eina01_regular=2131296320;
    public static int eina01_semibold=2131296321;

    private font() {
    }
  }

  public static final class id {
    public static int audio_tracks_list=2131427535;
    public static int captions_list=2131427679;
    public static int subtitle_view=2131429385;
    public static int text_tracks_list=2131429440;
    public static int track_item_row=2131429505;
    public static int track_item_row_check=2131429506;
    public static int track_name=2131429507;
    public static int track_selection_dismiss_btn=2131429508;
    public static int track_selection_menu_button=2131429509;

    private id() {
    }
  }

  public static final class layout {
    public static int subtitle_layout=2131624517;
    public static int track_caption_button=2131624539;
    public static int track_item_row=2131624540;
    public static int track_menu=2131624541;
    public static int track_menu_popup=2131624542;

    private layout() {
    }
  }

  public static final class string {
    public static int audio_tracks_title=2132017853;
    public static int media_closed_captions=2132019480;
    public static int player_audio_description=2132019927;
    public static int player_captions_off=2132019928;
    public static int player_default_string=2132019929;
    public static int text_tracks_title=2132020760;
    public static int tracks_selection_popup_close_desc=2132020834;
    public static int tracks_selection_popup_desc=2132020835;

    private string() {
    }
  }

  public static final class style {
    public static int TRACKS_H3=2132083629;

    private style() {
    }
  }
}
