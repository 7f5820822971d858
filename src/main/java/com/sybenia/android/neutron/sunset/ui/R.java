package com.sybenia.android.neutron.sunset.ui;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int image_height = 2131166020;

    public static int sunset_logo_bottom_margin = 2131167102;

    public static int sunset_margin_10 = 2131167103;

    public static int sunset_margin_12 = 2131167104;

    public static int sunset_margin_16 = 2131167105;

    public static int sunset_margin_24 = 2131167106;

    public static int sunset_margin_32 = 2131167107;

    public static int sunset_margin_4 = 2131167108;

    public static int sunset_margin_40 = 2131167109;

    public static int sunset_margin_60 = 2131167110;

    public static int sunset_margin_8 = 2131167111;

    public static int sunset_subtitle_bottom_margin = 2131167112;

    public static int sunset_title_bottom_margin = 2131167113;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int ic_close = 2131231330;

    public static int sunset_background_shadow = 2131231896;

    public static int sunset_brand_logo = 2131231897;

    private drawable() {
    }
  }

  public static final class id {
    public static int background = 2131427551;

    public static int call_to_action = 2131427666;

    public static int description = 2131428063;

    public static int dismiss = 2131428143;

    public static int dismiss_button = 2131428144;

    public static int gradient_background_image = 2131428351;

    public static int guideline_background_image = 2131428399;

    public static int guideline_middle = 2131428400;

    public static int logo = 2131428607;

    public static int promo_button = 2131429062;

    public static int sunset_container = 2131429391;

    public static int sunset_progress_bar = 2131429392;

    public static int sunset_screen = 2131429393;

    public static int title = 2131429460;

    private id() {
    }
  }

  public static final class layout {
    public static int sunset_container = 2131624519;

    public static int sunset_fragment = 2131624520;

    private layout() {
    }
  }

  public static final class string {
    public static int ok_dialog_action_button = 2132019725;

    public static int sunset_close_button = 2132020718;

    public static int sunset_commons_error_message = 2132020720;

    public static int sunset_dismiss = 2132020722;

    private string() {
    }
  }

  public static final class style {
    public static int SunsetLearnMoreButton = 2132083624;

    public static int SunsetPromoButton = 2132083625;

    public static int SunsetText = 2132083626;

    public static int SunsetTextCallToAction = 2132083627;

    public static int SunsetTextTitle = 2132083628;

    private style() {
    }
  }
}
