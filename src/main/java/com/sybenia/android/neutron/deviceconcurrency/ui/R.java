package com.sybenia.android.neutron.deviceconcurrency.ui;

public final class R {
  private R() {
  }

  public static final class color {
    public static int device_concurrency_ui_progress_overlay_background = 2131100083;

    private color() {
    }
  }

  public static final class dimen {
    public static int device_concurrency_ui_button_top_margin = 2131165659;

    public static int device_concurrency_ui_checkbox_margin = 2131165660;

    public static int device_concurrency_ui_item_row_spacing = 2131165661;

    public static int device_concurrency_ui_row_item_top_margin = 2131165662;

    public static int device_concurrency_ui_separator_height = 2131165663;

    public static int device_concurrency_ui_side_margin = 2131165664;

    public static int device_concurrency_ui_textview_padding = 2131165665;

    public static int device_concurrency_ui_vertical_bias = 2131165666;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int device_concurrency_ui_checkbox_selector = 2131231055;

    public static int device_concurrency_ui_device_list_divider = 2131231056;

    public static int device_concurrency_ui_ic_checkbox_selected = 2131231057;

    public static int device_concurrency_ui_ic_checkbox_unselected = 2131231058;

    private drawable() {
    }
  }

  public static final class fraction {
    public static int device_concurrency_ui_bottom_margin = 2131361932;

    public static int device_concurrency_ui_title_margin = 2131361933;

    public static int device_concurrency_ui_top_margin = 2131361934;

    private fraction() {
    }
  }

  public static final class id {
    public static int deviceListRecycler = 2131428085;

    public static int device_concurrency_nav_graph = 2131428086;

    public static int device_list_header = 2131428087;

    public static int device_list_logged_in_message = 2131428088;

    public static int device_list_message = 2131428089;

    public static int device_name = 2131428090;

    public static int devices_concurrency = 2131428092;

    public static int last_used = 2131428519;

    public static int loading_overlay = 2131428603;

    public static int paladin_toolbar = 2131428910;

    public static int progress_bar = 2131429054;

    public static int recycler_view_container = 2131429100;

    public static int remove_device = 2131429111;

    public static int remove_device_button = 2131429112;

    public static int scroll_container = 2131429153;

    public static int separator = 2131429242;

    public static int txt_current_device = 2131429622;

    public static int txt_last_used = 2131429623;

    private id() {
    }
  }

  public static final class layout {
    public static int device_concurrency_ui_device_list = 2131624090;

    public static int device_concurrency_ui_device_list_current_item = 2131624091;

    public static int device_concurrency_ui_device_list_remote_item = 2131624092;

    public static int device_concurrency_ui_fragment_device_list = 2131624093;

    public static int device_concurrency_ui_loading_indicator = 2131624094;

    private layout() {
    }
  }

  public static final class navigation {
    public static int device_concurrency_nav_graph = 2131820551;

    private navigation() {
    }
  }

  public static final class string {
    public static int device_concurrency_ui_app_name = 2132018688;

    public static int device_concurrency_ui_device_list_active_device_message = 2132018690;

    public static int device_concurrency_ui_device_list_current_device = 2132018691;

    public static int device_concurrency_ui_device_list_error_action_title = 2132018692;

    public static int device_concurrency_ui_device_list_error_dialog_body = 2132018693;

    public static int device_concurrency_ui_device_list_error_dialog_title = 2132018694;

    public static int device_concurrency_ui_device_list_last_used = 2132018695;

    public static int device_concurrency_ui_device_list_remove_button_text = 2132018696;

    public static int device_concurrency_ui_device_list_remove_device_header = 2132018697;

    public static int device_concurrency_ui_device_list_remove_device_message = 2132018698;

    public static int device_concurrency_ui_device_list_remove_dialog_negative_text = 2132018699;

    private string() {
    }
  }

  public static final class style {
    public static int device_concurrency_ui_checkboxStyle = 2132084524;

    private style() {
    }
  }
}
