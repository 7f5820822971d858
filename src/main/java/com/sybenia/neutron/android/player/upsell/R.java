package com.sybenia.neutron.android.player.upsell;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_close = 2131231330;

    private drawable() {
    }
  }

  public static final class layout {
    public static int player_upsell_mobile_screen = 2131624457;

    private layout() {
    }
  }

  public static final class dimen {
    public static int upsell_description_button_space = 2131167235;

    public static int upsell_description_line_spacing = 2131167236;

    public static int upsell_foreground_container_width = 2131167237;

    public static int upsell_header_description_space = 2131167238;

    public static int upsell_header_line_spacing = 2131167239;

    public static int upsell_logo_header_space = 2131167240;

    public static int upsell_logo_height = 2131167241;

    public static int upsell_logo_width = 2131167242;

    public static int upsell_padding_bottom = 2131167243;

    public static int upsell_padding_end = 2131167244;

    public static int upsell_padding_start = 2131167245;

    public static int upsell_padding_top = 2131167246;

    private dimen() {
    }
  }

  public static final class id {
    public static int upsell_action_button = 2131429634;

    public static int upsell_background = 2131429635;

    public static int upsell_close_button = 2131429636;

    public static int upsell_description = 2131429637;

    public static int upsell_header = 2131429638;

    public static int upsell_promo_logo = 2131429640;

    private id() {
    }
  }

  public static final class string {
    public static int upsell_close_button_cont_desc = 2132020893;

    private string() {
    }
  }
}
