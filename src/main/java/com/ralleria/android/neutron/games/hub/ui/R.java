package com.ralleria.android.neutron.games.hub.ui;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int game_item_inner_horizontal_spacing = 2131166000;

    public static int game_item_inner_vertical_spacing = 2131166001;

    public static int games_hub_header_margin_horizontal = 2131166002;

    public static int games_hub_header_padding_vertical = 2131166003;

    public static int title_bottom_margin = 2131167144;

    public static int title_top_margin = 2131167145;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int more_arrow_rotated_270 = 2131231701;

    private drawable() {
    }
  }

  public static final class id {
    public static int error_layout = 2131428240;

    public static int games_hub_items = 2131428327;

    public static int games_hub_nav_graph = 2131428328;

    public static int paladin_toolbar = 2131428910;

    private id() {
    }
  }

  public static final class layout {
    public static int featured_games_hub_item = 2131624138;

    public static int games_hub_fragment = 2131624177;

    public static int games_hub_game_item = 2131624178;

    public static int games_hub_title_item = 2131624179;

    private layout() {
    }
  }

  public static final class navigation {
    public static int games_hub_nav_graph = 2131820556;

    private navigation() {
    }
  }

  public static final class string {
    public static int games_hub_title = 2132019155;

    private string() {
    }
  }
}
