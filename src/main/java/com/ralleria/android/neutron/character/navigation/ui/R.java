package com.ralleria.android.neutron.character.navigation.ui;

public final class R {
  private R() {
  }

  public static final class dimen {

    public static int character_navigation_item_margin_horizontal = 2131165528;

    public static int character_navigation_item_view_padding = 2131165529;

    public static int character_navigation_max_item_size = 2131165530;

    public static int character_navigation_min_item_size = 2131165531;

    public static int character_navigation_view_padding_vertical = 2131165532;

    private dimen() {
    }
  }

  public static final class drawable {

    public static int character_navigation_item_background = 2131230963;

    private drawable() {
    }
  }

  public static final class id {

    public static int character_item_img = 2131427794;

    public static int character_navigation_root = 2131427795;

    public static int navbar_list = 2131428795;

    private id() {
    }
  }

  public static final class layout {

    public static int character_navigation_item = 2131624023;

    public static int character_navigation_view = 2131624024;

    private layout() {
    }
  }
}
