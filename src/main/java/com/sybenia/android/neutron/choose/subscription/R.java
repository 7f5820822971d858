package com.sybenia.android.neutron.choose.subscription;

public final class R {
  private R() {
  }

  public static final class string {
    public static int choose_subscription_agree_button_text = 2132018275;

    public static int choose_subscription_cancel = 2132018277;

    public static int choose_subscription_error_billing_unavailable = 2132018279;

    public static int choose_subscription_error_feature_not_supported = 2132018281;

    public static int choose_subscription_error_feature_not_supported_first = 2132018282;

    public static int choose_subscription_error_feature_not_supported_second = 2132018284;

    public static int choose_subscription_error_message = 2132018287;

    public static int choose_subscription_error_service_unavailable = 2132018289;

    public static int choose_subscription_error_try_again = 2132018291;

    public static int choose_subscription_generic_network_error_message = 2132018293;

    public static int choose_subscription_generic_network_error_title = 2132018295;

    public static int choose_subscription_legal_text_trial_eligible = 2132018297;

    public static int choose_subscription_legal_text_trial_not_eligible = 2132018299;

    public static int choose_subscription_mobile_body_text = 2132018301;

    public static int choose_subscription_mobile_body_text_extra = 2132018302;

    public static int choose_subscription_mobile_header = 2132018304;

    public static int choose_subscription_mobile_header_eligible = 2132018305;

    public static int choose_subscription_mobile_header_not_eligible = 2132018306;

    public static int choose_subscription_mobile_legal_text = 2132018307;

    public static int choose_subscription_mobile_navigation_label = 2132018308;

    public static int choose_subscription_mobile_sub_header = 2132018310;

    public static int choose_subscription_mobile_sub_header_not_eligible = 2132018311;

    public static int choose_subscription_mobile_v2_legal_text = 2132018312;

    public static int choose_subscription_network_connection_error_message = 2132018313;

    public static int choose_subscription_network_connection_error_title = 2132018315;

    public static int choose_subscription_on_hold_message = 2132018317;

    public static int choose_subscription_on_hold_sign_out = 2132018319;

    public static int choose_subscription_restore_button_text = 2132018323;

    public static int choose_subscription_restore_error_message = 2132018325;

    public static int choose_subscription_restore_error_title = 2132018327;

    public static int choose_subscription_sign_out_confirm = 2132018329;

    public static int choose_subscription_sign_out_message = 2132018331;

    public static int choose_subscription_sign_out_title = 2132018333;

    public static int choose_subscription_start_watching_action = 2132018335;

    public static int choose_subscription_subtitle_essential = 2132018337;

    public static int choose_subscription_subtitle_premium = 2132018339;

    public static int choose_subscription_success_subtitle = 2132018341;

    public static int choose_subscription_success_title = 2132018343;

    public static int choose_subscription_title_essential = 2132018347;

    public static int choose_subscription_title_premium = 2132018349;

    private string() {
    }
  }
}
