package com.ralleria.android.neutron.details;

public final class R {
  private R() {
  }

  public static final class array {
    public static int detailsImageGradient = 0x7f030004;

    private array() {
    }
  }

  public static final class color {
    public static int details_progress_bar_background_color = 0x7f0601b0;

    public static int details_progress_bar_progress_color = 0x7f0601b1;

    public static int details_remaining_time_color = 0x7f0601b2;

    public static int season_item_text_color = 0x7f060513;

    private color() {
    }
  }

  public static final class dimen {
    public static int collection_tab_layout_horizontal_margin = 0x7f070165;

    public static int details_header_big_vertical = 0x7f0701d6;

    public static int details_header_series_description_width = 0x7f0701d7;

    public static int details_header_small_vertical = 0x7f0701d8;

    public static int details_header_video_frame_height = 0x7f0701d9;

    public static int details_toolbar_meta_bottom_margin = 0x7f0701da;

    public static int long_form_item_episode_description_width = 0x7f07046c;

    public static int longform_item_image_height = 0x7f07046d;

    public static int longform_item_image_radius = 0x7f07046e;

    public static int longform_item_inner_margin = 0x7f07046f;

    public static int season_selector_height = 0x7f070745;

    public static int season_selector_item_margin = 0x7f070746;

    public static int shortform_grid_margin_horizontal = 0x7f070763;

    public static int shortform_grid_margin_vertical = 0x7f070764;

    public static int shortform_item_image_height = 0x7f070765;

    public static int shortform_item_image_radius = 0x7f070766;

    public static int shortform_item_text_margin = 0x7f070767;

    public static int shortform_item_title_margin_top = 0x7f070768;

    public static int shortform_page_margin = 0x7f070769;

    public static int simple_page_grid_margin_horizontal = 0x7f07076d;

    public static int simple_page_item_image_height = 0x7f07076e;

    public static int simple_page_item_image_radius = 0x7f07076f;

    public static int simple_page_item_text_margin = 0x7f070770;

    public static int tab_grid_item_image_radius = 0x7f07078a;

    public static int toolbar_height = 0x7f0707ac;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int background = 0x7f080095;

    public static int collection_tab_episodes_icon = 0x7f08010a;

    public static int collection_tab_extras_icon = 0x7f08010b;

    public static int collection_tab_related_icon = 0x7f08010c;

    public static int details_header_background = 0x7f08014d;

    public static int ic_back = 0x7f08024c;

    public static int play_ic = 0x7f080433;

    public static int progress_bar_drawable = 0x7f080446;

    public static int quick_action_lock = 0x7f080476;

    public static int season_item_background = 0x7f080487;

    public static int season_item_background_not_selected = 0x7f080488;

    public static int season_item_background_selected = 0x7f080489;

    public static int season_selector_toggle = 0x7f08048a;

    public static int short_form_grid_divider = 0x7f08048f;

    public static int video_image_bg = 0x7f0804b3;

    public static int video_image_overlay = 0x7f0804b4;

    private drawable() {
    }
  }

  public static final class font {
    public static int details_quickaction_font = 0x7f09003a;

    private font() {
    }
  }

  public static final class fraction {
    public static int details_header_bottom_margin = 0x7f0a0082;

    public static int details_horizontal_margin = 0x7f0a0083;

    public static int details_pager_bottom_padding = 0x7f0a0084;

    public static int details_quick_access_bottom_margin = 0x7f0a0085;

    public static int details_season_selector_bottom_padding = 0x7f0a0086;

    public static int details_season_selector_horizontal = 0x7f0a0087;

    public static int details_season_selector_toggle_top_margin = 0x7f0a0088;

    public static int details_season_selector_vertical_margin = 0x7f0a0089;

    public static int details_small_vertical_inner_margin = 0x7f0a008a;

    public static int details_vertical_inner_margin = 0x7f0a008b;

    public static int longform_item_image_width = 0x7f0a00a1;

    public static int longform_item_inner_horizontal_margin = 0x7f0a00a2;

    public static int longform_item_inner_vertical_margin = 0x7f0a00a3;

    public static int longform_item_outer_bottom_margin = 0x7f0a00a4;

    public static int shortform_item_image_width = 0x7f0a00c9;

    public static int shortform_item_outer_bottom_margin = 0x7f0a00ca;

    public static int simple_page_item_image_width = 0x7f0a00ce;

    public static int simple_page_item_meta_info_top_margin = 0x7f0a00cf;

    public static int simple_page_item_outer_bottom_margin = 0x7f0a00d0;

    public static int simple_page_item_outer_top_margin = 0x7f0a00d1;

    public static int tab_grid_item_margin = 0x7f0a00d3;

    public static int tab_grid_item_margin_outer = 0x7f0a00d4;

    private fraction() {
    }
  }

  public static final class id {
    public static int actionEndSpace = 0x7f0b0070;

    public static int appBarLayout = 0x7f0b00c3;

    public static int background_image = 0x7f0b00e1;

    public static int chromecast_mini_controller = 0x7f0b01de;

    public static int collectionTabIcon = 0x7f0b01f5;

    public static int collectionTabTitle = 0x7f0b01f6;

    public static int collectionTabView = 0x7f0b01f7;

    public static int contentRating = 0x7f0b0282;

    public static int details_screen = 0x7f0b02f4;

    public static int duration = 0x7f0b034c;

    public static int episodeDescription = 0x7f0b0381;

    public static int episodeTitle = 0x7f0b0382;

    public static int episode_view = 0x7f0b0383;

    public static int headerBottomSpace = 0x7f0b0435;

    public static int keyImage = 0x7f0b049c;

    public static int lock_icon = 0x7f0b04fe;

    public static int main_fragment_container = 0x7f0b0508;

    public static int mediaRouteSectionStartBarrier = 0x7f0b053b;

    public static int media_route_button = 0x7f0b0540;

    public static int media_route_button_stub = 0x7f0b0541;

    public static int metadata = 0x7f0b0548;

    public static int mvpdLogo = 0x7f0b05ad;

    public static int progressBar = 0x7f0b06bb;

    public static int progressBottomSpace = 0x7f0b06bc;

    public static int progressLayout = 0x7f0b06bd;

    public static int progress_bar = 0x7f0b06be;

    public static int quickActionButtonLayout = 0x7f0b06d9;

    public static int quick_action_button = 0x7f0b06da;

    public static int quick_action_button_root = 0x7f0b06db;

    public static int ratingIcon = 0x7f0b06dd;

    public static int recycler_view = 0x7f0b06eb;

    public static int remaining_text = 0x7f0b06f6;

    public static int season = 0x7f0b075f;

    public static int seasonSelectorContainer = 0x7f0b0760;

    public static int seasonSelectorLoader = 0x7f0b0761;

    public static int seasonSelectorRecyclerView = 0x7f0b0762;

    public static int seasonToggle = 0x7f0b0763;

    public static int seasonToggleLayout = 0x7f0b0764;

    public static int seriesDescription = 0x7f0b077b;

    public static int seriesTitle = 0x7f0b077c;

    public static int shortformDuration = 0x7f0b078b;

    public static int shortformEpisodeImage = 0x7f0b078c;

    public static int shortformItem = 0x7f0b078d;

    public static int shortformRecycler = 0x7f0b078e;

    public static int shortformSeasonNumber = 0x7f0b078f;

    public static int shortformTitle = 0x7f0b0790;

    public static int simplePageItem = 0x7f0b07a2;

    public static int simplePageItemDuration = 0x7f0b07a3;

    public static int simplePageItemImage = 0x7f0b07a4;

    public static int simplePageItemSubtitle = 0x7f0b07a5;

    public static int simplePageItemTitle = 0x7f0b07a6;

    public static int subtitle = 0x7f0b0808;

    public static int tag = 0x7f0b081c;

    public static int textsBottomLine = 0x7f0b0848;

    public static int toolbar = 0x7f0b0873;

    public static int toolbarTitle = 0x7f0b0875;

    public static int viewpager = 0x7f0b0950;

    public static int watchlist_button_icon = 0x7f0b095b;

    public static int watchlist_button_label = 0x7f0b095c;

    public static int watchlist_button_root = 0x7f0b095d;

    private id() {
    }
  }

  public static final class integer {
    public static int tab_grid_span_count = 0x7f0c008e;

    private integer() {
    }
  }

  public static final class layout {
    public static int activity_details = 0x7f0e0036;

    public static int collection_tab_item = 0x7f0e005f;

    public static int details_header = 0x7f0e0097;

    public static int details_season_selector = 0x7f0e0098;

    public static int details_toolbar = 0x7f0e0099;

    public static int fragment_details = 0x7f0e00d3;

    public static int fragment_details_no_pages = 0x7f0e00d4;

    public static int progress_layout = 0x7f0e0223;

    public static int quick_action_button = 0x7f0e0226;

    public static int season_item = 0x7f0e0234;

    public static int view_grid_tab_item = 0x7f0e0273;

    public static int view_long_form_item = 0x7f0e0274;

    public static int view_long_form_page = 0x7f0e0275;

    public static int view_short_form_item = 0x7f0e0278;

    public static int view_short_form_page = 0x7f0e0279;

    public static int view_simple_page = 0x7f0e027a;

    public static int view_simple_page_item = 0x7f0e027b;

    public static int view_tab_page = 0x7f0e027c;

    public static int watchlist_button = 0x7f0e027d;

    private layout() {
    }
  }

  public static final class navigation {
    public static int details_nav_graph = 0x7f110006;

    private navigation() {
    }
  }

  public static final class raw {
    public static int details_back_button_sound = 0x7f13000c;

    private raw() {
    }
  }

  public static final class string {
    public static int collection_tab_episodes_title = 0x7f1404d6;

    public static int collection_tab_extras_title = 0x7f1404d8;

    public static int collection_tab_full_show_title = 0x7f1404da;

    public static int collection_tab_related_title = 0x7f1404dc;

    public static int details_header_image_constraint_ratio = 0x7f1405ca;

    public static int details_progress_bar_remaining_time = 0x7f1405cf;

    public static int details_season = 0x7f1405e3;

    public static int details_season_with_number = 0x7f1405e5;

    public static int details_seasons = 0x7f1405e7;

    public static int details_seasons_collapse = 0x7f1405e8;

    public static int details_seasons_expand = 0x7f1405ea;

    public static int details_simple_page_item_play = 0x7f1405ee;

    public static int details_simple_page_item_play_locked = 0x7f1405ef;

    public static int details_simple_special_label = 0x7f1405f2;

    public static int longform_image_aspect_ratio = 0x7f1408ae;

    public static int shortform_image_aspect_ratio = 0x7f140ce9;

    public static int simple_page_image_aspect_ratio = 0x7f140d06;

    public static int tab_grid_item_aspect_ratio = 0x7f140dfd;

    private string() {
    }
  }

  public static final class style {
    public static int DetailsHeaderProgressBar = 0x7f15023b;

    private style() {
    }
  }
}
