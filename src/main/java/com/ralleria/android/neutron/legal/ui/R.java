package com.ralleria.android.neutron.legal.ui;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int legal_section_horizontal_margin = 2131166306;

    public static int legal_section_top_margin = 2131166307;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int legal_main_logo = 2131231667;

    private drawable() {
    }
  }

  public static final class id {
    public static int ad_choices = 2131427475;

    public static int arbitration_faq = 2131427529;

    public static int buttons_container = 2131427661;

    public static int cookie_policy = 2131428019;

    public static int copyright_notice = 2131428027;

    public static int legal_nav_graph = 2131428569;

    public static int legal_section = 2131428570;

    public static int paladin_toolbar = 2131428910;

    public static int privacy_policy = 2131429032;

    public static int privacy_policy_changes = 2131429033;

    public static int terms_of_use = 2131429419;

    private id() {
    }
  }

  public static final class layout {
    public static int legal_fragment = 2131624265;

    public static int legal_sections = 2131624267;

    private layout() {
    }
  }

  public static final class navigation {
    public static int legal_nav_graph = 2131820560;

    private navigation() {
    }
  }

  public static final class string {
    public static int legal_screen_title = 2132019350;

    private string() {
    }
  }

  public static final class style {
    public static int LegalScreenTheme = 2132083356;

    private style() {
    }
  }
}
