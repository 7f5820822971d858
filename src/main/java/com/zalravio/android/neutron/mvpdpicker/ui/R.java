package com.zalravio.android.neutron.mvpdpicker.ui;

public final class R {
  private R() {}

  public static final class dimen {
    private dimen() {}

    public static int mvpd_picker_providers_margin_top = 2131166775;

    public static int mvpd_picker_providers_title_margin_top = 2131166776;

    public static int mvpd_search_providers_item_margin_top = 2131166777;

    public static int progress_spinner_size = 2131166994;
  }

  public static final class drawable {
    private drawable() {}

    public static int mvpd_search_providers_rotating_spinner = 2131231744;

    public static int mvpd_search_providers_spinner = 2131231745;
  }

  public static final class fraction {
    private fraction() {}

    public static int mvpd_search_providers_horizontal_margin_fraction = 2131361961;

    public static int mvpd_search_providers_vertical_top_bottom_margin_fraction = 2131361962;
  }

  public static final class id {
    private id() {}

    public static int appbar = 2131427526;

    public static int items_recycler_view = 2131428504;

    public static int mvpdPickerTitle = 2131428782;

    public static int mvpdProvidersGrid = 2131428784;

    public static int mvpdProvidersLoader = 2131428785;

    public static int paladin_toolbar = 2131428910;

    public static int progress_bar = 2131429054;

    public static int toolbar = 2131429491;
  }

  public static final class layout {
    private layout() {}

    public static int fragment_mvpd_picker = 2131624153;

    public static int fragment_mvpd_providers_search = 2131624154;

    public static int mvpd_search_text_item = 2131624351;
  }
}
