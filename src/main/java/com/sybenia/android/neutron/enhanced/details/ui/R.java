package com.sybenia.android.neutron.enhanced.details.ui;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int enhanced_details_button_horizontal_margin = 2131165896;

    public static int enhanced_details_button_min_width_percent_padding = 2131165897;

    public static int enhanced_details_button_vertical_margin = 2131165898;

    public static int enhanced_details_buttons_bottom_margin = 2131165899;

    public static int enhanced_details_buttons_container_top_padding = 2131165900;

    public static int enhanced_details_content_horizontal_margin = 2131165901;

    public static int enhanced_details_content_vertical_margin = 2131165902;

    public static int enhanced_details_description_bottom_margin = 2131165903;

    public static int enhanced_details_episodes_item_spacing = 2131165904;

    public static int enhanced_details_episodes_seasons_episode_spacing = 2131165905;

    public static int enhanced_details_error_height = 2131165906;

    public static int enhanced_details_extras_item_spacing = 2131165907;

    public static int enhanced_details_header_bottom_padding = 2131165908;

    public static int enhanced_details_header_content_vertical_margin = 2131165909;

    public static int enhanced_details_logo_max_height = 2131165910;

    public static int enhanced_details_logo_width = 2131165911;

    public static int enhanced_details_more_like_this_item_horizontal_inner_spacing = 2131165912;

    public static int enhanced_details_more_like_this_item_vertical_inner_spacing = 2131165913;

    public static int enhanced_details_progress_bar_top_padding = 2131165914;

    public static int enhanced_details_start_margin = 2131165915;

    public static int enhanced_details_sub_nav_details_item_vertical_margin_large = 2131165916;

    public static int enhanced_details_sub_nav_details_item_vertical_margin_small = 2131165917;

    public static int enhanced_details_tab_content_top_margin = 2131165918;

    public static int enhanced_details_tabs_bottom_margin = 2131165919;

    public static int enhanced_details_tabs_top_margin = 2131165920;

    public static int enhanced_details_tertiary_data_vertical_padding = 2131165921;

    public static int enhanced_details_title_top_margin = 2131165922;

    public static int enhanced_details_toolbar_margin_end = 2131165923;

    private dimen() {
    }
  }

  public static final class id {
    public static int action_buttons = 2131427452;

    public static int app_bar_layout = 2131427525;

    public static int buttons_barrier = 2131427660;

    public static int collapsing_toolbar = 2131427828;

    public static int collection_page_items = 2131427832;

    public static int description = 2131428063;

    public static int details_details_container = 2131428072;

    public static int end_guideline = 2131428203;

    public static int enhanced_details_meta_data_container = 2131428213;

    public static int episodeTitle = 2131428226;

    public static int episodes_page_items = 2131428228;

    public static int extras_page_items = 2131428278;

    public static int full_show_page_items = 2131428318;

    public static int header = 2131428404;

    public static int header_background = 2131428409;

    public static int header_barrier = 2131428410;

    public static int image = 2131428458;

    public static int inside_toolbar = 2131428479;

    public static int logo = 2131428607;

    public static int mediaRouteSectionStartBarrier = 2131428667;

    public static int media_route_button = 2131428672;

    public static int media_route_button_stub = 2131428673;

    public static int more_like_this_items = 2131428693;

    public static int mvpd_logo = 2131428787;

    public static int my_list_button = 2131428788;

    public static int overlay_background = 2131428901;

    public static int play_button = 2131428947;

    public static int progress_bar = 2131429054;

    public static int progress_bar_barrier = 2131429055;

    public static int progress_overlay = 2131429058;

    public static int restart_button = 2131429118;

    public static int season_page_items = 2131429221;

    public static int see_more = 2131429228;

    public static int start_guideline = 2131429352;

    public static int tabs = 2131429403;

    public static int tertiary_data = 2131429420;

    public static int title = 2131429460;

    public static int title_barrier = 2131429464;

    public static int title_logo_container = 2131429466;

    public static int toolbar = 2131429491;

    public static int trailer_button = 2131429510;

    public static int viewpager = 2131429712;

    private id() {
    }
  }

  public static final class integer {
    public static int enhanced_details_more_like_this_items_span_size = 2131492885;

    private integer() {
    }
  }

  public static final class layout {
    public static int enhanced_details_collection_page = 2131624103;

    public static int enhanced_details_details_page = 2131624104;

    public static int enhanced_details_episodes_page = 2131624105;

    public static int enhanced_details_extras_page = 2131624106;

    public static int enhanced_details_fragment = 2131624107;

    public static int enhanced_details_full_show_page = 2131624108;

    public static int enhanced_details_header = 2131624109;

    public static int enhanced_details_more_like_this_page = 2131624110;

    public static int enhanced_details_page_episode_item = 2131624111;

    public static int enhanced_details_page_item = 2131624112;

    private layout() {
    }
  }

  public static final class navigation {
    public static int enhanced_details_nav_graph = 2131820553;

    private navigation() {
    }
  }

  public static final class string {
    public static int enhanced_details_hero_image_constraint_ratio = 2132018854;

    public static int enhanced_details_hero_image_gradient_constraint_ratio = 2132018855;

    public static int enhanced_details_logo_image_constraint_ratio = 2132018856;

    private string() {
    }
  }
}
