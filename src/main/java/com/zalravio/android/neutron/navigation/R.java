package com.zalravio.android.neutron.navigation;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int bottom_navigation_avatar_text_size = 2131165467;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int browse_menu_icon = 2131230875;

    public static int games_hub_menu_icon = 2131231275;

    public static int grownups_menu_icon = 2131231291;

    public static int home_menu_icon = 2131231293;

    public static int live_tv_menu_icon = 2131231669;

    public static int privacy_menu_icon = 2131231807;

    public static int profile_menu_icon = 2131231808;

    public static int search_menu_icon = 2131231876;

    public static int settings_menu_icon = 2131231886;

    public static int watchlist_menu_icon = 2131231937;

    private drawable() {
    }
  }

  public static final class id {
    public static int avatar = 2131427543;

    public static int bottom_nav = 2131427604;

    public static int browse_nav_item = 2131427625;

    public static int games_hub_nav_item = 2131428329;

    public static int home_nav_item = 2131428426;

    public static int live_tv_nav_item = 2131428600;

    public static int privacy_nav_item = 2131429031;

    public static int search_nav_item = 2131429204;

    public static int settings_nav_item = 2131429255;

    public static int watchlist_nav_item = 2131429727;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_bottomnav = 2131624146;

    private layout() {
    }
  }

  public static final class raw {
    public static int nav_menu_click_sound = 2131951641;

    public static int nav_menu_grownups_sound = 2131951643;

    private raw() {
    }
  }

  public static final class string {
    public static int account_menu_label = 2132017473;

    public static int browse_menu_label = 2132018098;

    public static int games_hub_menu_label = 2132019154;

    public static int grownups_menu_label = 2132019196;

    public static int home_menu_label = 2132019222;

    public static int live_tv_menu_label = 2132019365;

    public static int privacy_menu_label = 2132020116;

    public static int profile_menu_label = 2132020122;

    public static int search_menu_label = 2132020290;

    public static int settings_menu_label = 2132020418;

    public static int watchlist_menu_label = 2132020990;

    private string() {
    }
  }
}
