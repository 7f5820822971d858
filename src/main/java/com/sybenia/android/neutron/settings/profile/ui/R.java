package com.sybenia.android.neutron.settings.profile.ui;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int avatar = 2131427543;

    public static int profile_name = 2131429047;

    public static int switch_profiles = 2131429398;
  }

  public static final class layout {
    private layout() {
    }

    public static int settings_profile_info = 2131624508;
  }

  public static final class string {
    private string() {
    }

    public static int settings_profiles_switch_profile_button_text = 2132020428;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int settings_profile_avatar_margin_bottom = 2131167057;

    public static int settings_profile_avatar_size = 2131167058;

    public static int settings_profile_margin_bot = 2131167059;

    public static int settings_profile_margin_top = 2131167060;

    public static int settings_profile_name_margin_bottom = 2131167061;
  }
}
