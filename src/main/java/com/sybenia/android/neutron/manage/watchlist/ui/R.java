package com.sybenia.android.neutron.manage.watchlist.ui;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int manage_watchlist_check_min_heigh = 2131166480;

    public static int manage_watchlist_checkbox_margin_start_top = 2131166481;

    public static int manage_watchlist_delete_button_margin_bottom = 2131166482;

    public static int manage_watchlist_empty_subtitle_margin_top = 2131166483;

    public static int manage_watchlist_empty_title_margin_horizontal = 2131166484;

    public static int manage_watchlist_empty_title_margin_top = 2131166485;

    public static int manage_watchlist_horizontal_margin = 2131166486;

    public static int manage_watchlist_item_corner_radius = 2131166487;

    public static int manage_watchlist_item_inner_spacing = 2131166488;

    public static int manage_watchlist_items_margin_top = 2131166489;

    public static int manage_watchlist_toast_message_margin_bottom = 2131166490;

    public static int manage_watchlist_toolbar_margin_end = 2131166491;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int ic_empty_watchlist = 2131231348;

    private drawable() {
    }
  }

  public static final class id {
    public static int done_button = 2131428153;

    public static int edit_button = 2131428182;

    public static int empty_subtitle = 2131428197;

    public static int empty_title = 2131428198;

    public static int empty_watchlist_image = 2131428199;

    public static int item = 2131428493;

    public static int manage_watchlist_nav_graph = 2131428634;

    public static int manage_watchlist_on_item_click = 2131428635;

    public static int paladin_toolbar = 2131428910;

    public static int progress_overlay = 2131429058;

    public static int watchlist_items = 2131429726;

    private id() {
    }
  }

  public static final class integer {
    public static int manage_watchlist_items_span_size_16x9 = 2131492963;

    public static int manage_watchlist_items_span_size_2x3 = 2131492964;

    private integer() {
    }
  }

  public static final class layout {
    public static int manage_watchlist_fragment = 2131624278;

    public static int manage_watchlist_item_16x9 = 2131624279;

    public static int manage_watchlist_item_2x3 = 2131624280;

    private layout() {
    }
  }

  public static final class navigation {
    public static int manage_watchlist_nav_graph = 2131820561;

    private navigation() {
    }
  }

  public static final class string {
    public static int manage_watchlist_brand_name = 2132019411;

    public static int manage_watchlist_close = 2132019413;

    public static int manage_watchlist_delete_alert_header = 2132019414;

    public static int manage_watchlist_delete_error_alert_header_first = 2132019415;

    public static int manage_watchlist_delete_selected_items = 2132019417;

    public static int manage_watchlist_done = 2132019419;

    public static int manage_watchlist_edit = 2132019421;

    public static int manage_watchlist_edit_mode = 2132019422;

    public static int manage_watchlist_edit_mode_off = 2132019423;

    public static int manage_watchlist_edit_mode_on = 2132019425;

    public static int manage_watchlist_empty_subtitle = 2132019429;

    public static int manage_watchlist_empty_title = 2132019431;

    public static int manage_watchlist_error_alert_header_second = 2132019433;

    public static int manage_watchlist_error_alert_negative_button_text = 2132019435;

    public static int manage_watchlist_error_alert_positive_button_text = 2132019437;

    public static int manage_watchlist_fetch_error_alert_header_first = 2132019439;

    public static int manage_watchlist_generic_alert_header = 2132019441;

    public static int manage_watchlist_item_aspect_ratio = 2132019442;

    public static int manage_watchlist_success_delete_message = 2132019443;

    public static int manage_watchlist_title = 2132019445;

    private string() {
    }
  }
}
