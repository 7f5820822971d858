package com.ralleria.android.neutron.account.signup;

public final class R {
  private R() {
  }

  public static final class string {
    public static int account_sign_up_app_name = 2132017623;

    public static int account_sign_up_date_picker_header = 2132017625;

    public static int account_sign_up_date_picker_negative_button_text = 2132017628;

    public static int account_sign_up_date_picker_positive_button_text = 2132017630;

    public static int account_sign_up_gender_female = 2132017633;

    public static int account_sign_up_gender_male = 2132017636;

    public static int account_sign_up_gender_non_binary = 2132017638;

    public static int account_sign_up_gender_other = 2132017640;

    public static int account_sign_up_gender_prefer_not_to_say = 2132017642;

    public static int account_sign_up_generic_error_message = 2132017644;

    public static int account_sign_up_generic_error_title = 2132017646;

    public static int account_sign_up_legal = 2132017649;

    public static int account_sign_up_legal_app_name = 2132017650;

    public static int account_sign_up_marketing_opt_in = 2132017653;

    public static int account_sign_up_ok_dialog_action_button = 2132017654;

    public static int account_sign_up_password_requirements = 2132017657;

    public static int account_sign_up_privacy = 2132017660;

    public static int account_sign_up_sign_in_label = 2132017662;

    public static int account_sign_up_terms = 2132017665;

    public static int account_sign_up_tooltip_dob_info = 2132017669;

    public static int account_sign_up_tooltip_gender_info = 2132017671;

    private string() {
    }
  }
}
