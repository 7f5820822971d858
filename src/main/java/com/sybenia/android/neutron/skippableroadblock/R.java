package com.sybenia.android.neutron.skippableroadblock;

public final class R {
  private R() {
  }

  public static final class style {
    private style() {
    }

    public static int ValueProp = 2132084092;
  }

  public static final class navigation {
    private navigation() {
    }

    public static int skippable_roadblock_nav_graph = 2131820568;
  }

  public static final class id {
    private id() {
    }

    public static int closeButton = 2131427815;

    public static int continueButton = 2131427981;

    public static int header = 2131428404;

    public static int registerButton = 2131429101;

    public static int signInButton = 2131429274;

    public static int to_signIn = 2131429486;

    public static int to_signUp = 2131429487;

    public static int valueProps = 2131429646;
  }

  public static final class layout {
    private layout() {
    }

    public static int skippable_roadblock_fragment = 2131624509;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int close_button_margin = 2131165538;

    public static int continue_button_top_margin = 2131165595;

    public static int heading_margin_horizontal = 2131166006;

    public static int heading_margin_vertical = 2131166007;

    public static int large_button_horizontal_margin = 2131166065;

    public static int register_button_top_margin = 2131167008;

    public static int sign_in_button_top_margin = 2131167082;

    public static int small_button_horizontal_margin = 2131167090;

    public static int value_prop_top_margin = 2131167247;

    public static int value_props_group_top_margin = 2131167248;
  }
}
