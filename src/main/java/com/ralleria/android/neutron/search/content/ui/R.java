package com.ralleria.android.neutron.search.content.ui;

public final class R {
  private R() {
  }

  public static final class id {
    public static int search_content_container = 2131429193;

    public static int search_content_fragment_container = 2131429195;

    public static int carousel_background_bottom = 2131427717;

    public static int title = 2131429460;

    public static int all_shows = 2131427500;

    public static int search_content_nav_graph = 2131429196;

    public static int toolbar_container = 2131429494;

    public static int search_results_recycler = 2131429210;

    public static int search_module_title = 2131429203;

    public static int cast_container = 2131427749;

    public static int contentRating = 2131427970;

    public static int paladin_toolbar = 2131428910;

    public static int toolbar = 2131429491;

    public static int error_view = 2131428247;

    public static int errorLayout = 2131428231;

    public static int progress_bar = 2131429054;

    public static int no_results_view = 2131428812;

    public static int search_on_search_item_click = 2131429205;

    public static int suggestions = 2131429389;

    public static int suggestions_browse_grid = 2131429390;

    public static int searchField = 2131429185;

    public static int barrier = 2131427583;

    public static int paladin_search_toolbar = 2131428908;

    private id() {
    }
  }

  public static final class layout {
    public static int search_content_item = 2131624488;

    public static int search_content_search_suggestion_browse_item = 2131624490;

    public static int search_suggestion_no_results_item = 2131624499;

    public static int search_layout = 2131624493;

    public static int search_error_item = 2131624491;

    public static int search_suggestion_content_item = 2131624497;

    public static int search_content_no_results_item = 2131624489;

    public static int search_suggestion_header_item = 2131624498;

    public static int search_content_activity = 2131624487;

    private layout() {
    }
  }

  public static final class dimen {
    public static int search_content_tv_search_enhanced_nav_margin_start = 2131167022;

    public static int search_content_tv_search_content_horizontal_margin = 2131167021;

    private dimen() {
    }
  }

  public static final class string {
    public static int search_no_history = 2132020293;

    public static int search_request_error_message = 2132020298;

    public static int search_request_error_title = 2132020300;

    public static int search_empty_data_error_message = 2132020273;

    public static int search_empty_data_error_title = 2132020275;

    public static int search_error_button_refresh_now = 2132020278;

    public static int search_connection_error_message = 2132020267;

    public static int search_error_button_try_again = 2132020280;

    public static int search_connection_error_title = 2132020269;

    private string() {
    }
  }

  public static final class navigation {
    public static int search_content_nav_graph = 2131820566;

    private navigation() {
    }
  }

  public static final class raw {
    public static int search_content_item_selected_sound = 2131951654;

    private raw() {
    }
  }

  public static final class integer {
    public static int search_grid_single_column = 2131492999;

    public static int search_grid_column_count = 2131492998;

    private integer() {
    }
  }
}
