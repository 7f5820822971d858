package com.ralleria.android.neutron.parentgate;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int parent_gate_background = 2131231791;

    private drawable() {
    }
  }

  public static final class id {
    public static int description = 2131428063;

    public static int paladin_toolbar = 2131428910;

    public static int sign_in_button = 2131429279;

    public static int title = 2131429460;

    private id() {
    }
  }

  public static final class layout {
    public static int parent_gate_activity = 2131624450;

    private layout() {
    }
  }

  public static final class raw {
    public static int parent_gate_auth_mvpd_introduction_cue_sound = 2131951645;

    public static int parent_gate_sign_in_button_sound = 2131951647;

    private raw() {
    }
  }

  public static final class string {
    public static int parent_gate_description = 2132019792;

    public static int parent_gate_sign_in_button = 2132019794;

    public static int parent_gate_subtitle = 2132019796;

    public static int parent_gate_title = 2132019798;

    private string() {
    }
  }
}
