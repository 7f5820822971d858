package com.sybenia.android.neutron.upsell.ui;

public final class R {
  private R() {}

  public static final class dimen {
    public static int image_height = 2131166020;

    public static int image_width = 2131166021;

    public static int tv_description_bottom_margin = 2131167205;

    public static int tv_logo_bottom_margin = 2131167208;

    public static int tv_logo_height = 2131167211;

    public static int tv_logo_horizontal_margin = 2131167212;

    public static int tv_subtitle_bottom_margin = 2131167225;

    public static int tv_title_bottom_margin = 2131167226;

    public static int up_sell_description_bottom_margin = 2131167227;

    public static int up_sell_logo_bottom_margin = 2131167228;

    public static int up_sell_margin_16 = 2131167229;

    public static int up_sell_margin_24 = 2131167230;

    public static int up_sell_margin_60 = 2131167231;

    public static int up_sell_margin_72 = 2131167232;

    public static int up_sell_subtitle_bottom_margin = 2131167233;

    public static int up_sell_title_bottom_margin = 2131167234;

    private dimen() {}
  }

  public static final class drawable {
    public static int up_sell_background_shadow = 2131231917;

    public static int up_sell_ok_button_background_selector = 2131231918;

    public static int up_sell_ok_button_text_color_selector = 2131231919;

    private drawable() {}
  }

  public static final class id {
    public static int background = 2131427551;

    public static int description = 2131428063;

    public static int gradient_background_image = 2131428351;

    public static int guideline_background_image = 2131428399;

    public static int guideline_middle = 2131428400;

    public static int logo = 2131428607;

    public static int no_thanks_button = 2131428814;

    public static int subtitle = 2131429384;

    public static int title = 2131429460;

    public static int try_promo = 2131429522;

    public static int upsell_progress_bar = 2131429639;

    public static int upsell_screen = 2131429641;

    private id() {}
  }

  public static final class layout {
    public static int up_sell_container = 2131624546;

    public static int up_sell_fragment = 2131624547;

    private layout() {}
  }

  public static final class string {
    public static int upsell_screen_accessibility_label = 2132020897;

    private string() {}
  }

  public static final class style {
    public static int UpSelTVDeclineButton = 2132084082;

    public static int UpSellButton = 2132084083;

    public static int UpSellTVDescriptionText = 2132084084;

    public static int UpSellTVTextSubtitle = 2132084085;

    public static int UpSellTVTextTitle = 2132084086;

    public static int UpSellText = 2132084087;

    public static int UpSellTextNoThanksButton = 2132084088;

    public static int UpSellTextSubtitle = 2132084089;

    public static int UpSellTextTitle = 2132084090;

    public static int UpSellTvPromoButton = 2132084091;

    private style() {}
  }
}
