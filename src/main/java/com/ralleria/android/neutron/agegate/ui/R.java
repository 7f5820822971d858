package com.ralleria.android.neutron.agegate.ui;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int age_gate_shake = 2130771980;

    private anim() {
    }
  }

  public static final class color {
    public static int age_gate_key_text = 2131099742;

    private color() {
    }
  }

  public static final class dimen {
    public static int age_gate_submit_button_border_bottom = 2131165420;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int age_gate_background = 2131230833;

    public static int age_gate_close_button = 2131230835;

    public static int age_gate_close_button_default = 2131230836;

    public static int age_gate_delete = 2131230837;

    public static int age_gate_submit_button_bg = 2131230838;

    public static int age_gate_submit_button_default = 2131230839;

    public static int age_gate_submit_button_disabled = 2131230841;

    public static int age_gate_submit_button_enabled = 2131230843;

    private drawable() {
    }
  }

  public static final class id {
    public static int age_gate_keyboard = 2131427486;

    public static int close = 2131427814;

    public static int cutout_guideline = 2131428045;

    public static int header = 2131428404;

    public static int separator = 2131429242;

    public static int submit = 2131429369;

    public static int title = 2131429460;

    public static int yearInput = 2131429743;

    private id() {
    }
  }

  public static final class layout {
    public static int age_gate_fragment = 2131623995;

    public static int age_gate_keyboard = 2131623996;

    private layout() {
    }
  }

  public static final class raw {
    public static int age_gate_close_button_sound = 2131951616;

    public static int age_gate_confirm_button_sound = 2131951618;

    public static int age_gate_parent_select = 2131951620;

    public static int age_gate_parent_tap = 2131951621;

    private raw() {
    }
  }

  public static final class string {
    public static int age_gate_back_button_cont_desc = 2132017717;

    public static int age_gate_brand_email = 2132017719;

    public static int age_gate_brand_phone = 2132017721;

    public static int age_gate_brand_support_website = 2132017723;

    public static int age_gate_delete_desc = 2132017725;

    public static int age_gate_grownup_birthday_year = 2132017727;

    public static int age_gate_header = 2132017729;

    public static int age_gate_lockout_help_message = 2132017731;

    public static int age_gate_lockout_help_method1 = 2132017733;

    public static int age_gate_lockout_help_method2 = 2132017735;

    public static int age_gate_lockout_help_method3 = 2132017737;

    public static int age_gate_lockout_title = 2132017740;

    public static int age_gate_submit = 2132017742;

    public static int age_gate_title = 2132017744;

    public static int age_gate_year_hint = 2132017746;

    private string() {
    }
  }

  public static final class style {
    public static int AgeGateDialog = 2132082700;

    public static int AgeGateHeaderFonts = 2132082701;

    public static int AgeGateKey = 2132082702;

    public static int AgeGateLayout = 2132082703;

    public static int AgeGateSubmitButton = 2132082704;

    public static int AgeGateTitleFonts = 2132082705;

    private style() {
    }
  }
}
