package com.ralleria.android.neutron.helpshift;

public final class R {

  private R() {
  }

  public static final class style {

    private style() {
    }

    public static int HelpshiftTheme = 2132083310;
  }

  public static final class string {

    private string() {
    }

    public static int hs__csat_additonal_feedback_message = 2132019232;

    public static int hs__csat_dislike_message = 2132019234;

    public static int hs__csat_like_message = 2132019235;

    public static int hs__mark_yes_no_question = 2132019238;

    public static int hs__new_conversation_btn = 2132019240;

    public static int hs__question_header = 2132019242;
  }
}
