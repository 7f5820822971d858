package com.quadafen.playplex.cast;

public final class R {
  private R() {
  }

  public static final class array {
    public static int cast_expanded_controller_control_buttons = 2130903040;

    private array() {
    }
  }

  public static final class color {
    public static int homeappbar = 2131100178;

    private color() {
    }
  }

  public static final class drawable {
    public static int cast_dialog_fallback = 2131230905;

    public static int cast_icon_pause = 2131230952;

    public static int cast_icon_play = 2131230953;

    public static int cast_info_btn = 2131230954;

    private drawable() {
    }
  }

  public static final class id {
    public static int castMiniController = 2131427738;

    public static int castMiniControllerStub = 2131427739;

    public static int cast_dialog_content_image = 2131427758;

    public static int cast_dialog_content_subtitle = 2131427759;

    public static int cast_dialog_content_title = 2131427760;

    public static int cast_dialog_controller = 2131427761;

    public static int cast_dialog_playback_button = 2131427762;

    public static int media_route_menu_item = 2131428674;

    public static int titles = 2131429471;

    private id() {
    }
  }

  public static final class layout {
    public static int chromecast_mini_controller = 2131624029;

    public static int dialog_media_router_controller = 2131624095;

    private layout() {
    }
  }

  public static final class menu {
    public static int expanded_cast_controller = 2131689472;

    private menu() {
    }
  }

  public static final class string {
    public static int cast_coachmark_overlay_title = 2132018160;

    public static int cast_icon = 2132018178;

    public static int cast_loading_text_value = 2132018185;

    public static int cast_no_media_selected_val = 2132018189;

    public static int chromecast_connection_error = 2132018357;

    public static int chromecast_general_error = 2132018359;

    public static int chromecast_load_video_error = 2132018361;

    public static int commons_hours_and_minutes_label_value = 2132018433;

    public static int commons_hours_label_value = 2132018435;

    public static int commons_minutes_label_value = 2132018439;

    private string() {
    }
  }

  public static final class style {
    public static int ChromecastControllerTheme = 2132083247;

    private style() {
    }
  }
}
