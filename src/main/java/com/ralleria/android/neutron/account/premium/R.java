package com.ralleria.android.neutron.account.premium;

public final class R {
  private R() {
  }

  public static final class dimen {
    private dimen() {
    }

    public static int account_premium_checkbox_start_margin = 0x7f0700c7;

    public static int account_premium_checkbox_top_margin = 0x7f0700c8;

    public static int account_premium_header_margin_top = 0x7f0700c9;

    public static int account_premium_input_horizontal_margin = 0x7f0700ca;

    public static int account_premium_margin_12 = 0x7f0700cb;

    public static int account_premium_margin_16 = 0x7f0700cc;

    public static int account_premium_margin_32 = 0x7f0700cd;

    public static int account_premium_margin_8 = 0x7f0700ce;

    public static int account_premium_min_size_48 = 0x7f0700cf;
  }

  public static final class id {
    private id() {
    }

    public static int action_button = 0x7f0b007a;

    public static int app_bar_layout = 0x7f0b00c5;

    public static int birth_date_input = 0x7f0b0109;

    public static int buttons_container = 0x7f0b014d;

    public static int buttons_inner_space = 0x7f0b014e;

    public static int createAccountLink = 0x7f0b02c1;

    public static int createAccountText = 0x7f0b02c2;

    public static int create_account_entry = 0x7f0b02c4;

    public static int date_picker = 0x7f0b02d2;

    public static int dialog_container = 0x7f0b0300;

    public static int dialog_header = 0x7f0b0305;

    public static int dialog_negative_button = 0x7f0b0308;

    public static int dialog_positive_button = 0x7f0b030e;

    public static int email_input = 0x7f0b0360;

    public static int email_marketing_checkbox = 0x7f0b0362;

    public static int error_dialog = 0x7f0b038b;

    public static int first_name_input = 0x7f0b03c4;

    public static int forgotPassword = 0x7f0b03d7;

    public static int header = 0x7f0b0434;

    public static int header_description = 0x7f0b043b;

    public static int last_name_input = 0x7f0b04a6;

    public static int paladin_toolbar = 0x7f0b062e;

    public static int password_input = 0x7f0b0643;

    public static int progress_overlay = 0x7f0b06c2;

    public static int register_button = 0x7f0b06ee;

    public static int submit = 0x7f0b07f9;

    public static int terms_checkbox = 0x7f0b082a;

    public static int to_forgotPassword = 0x7f0b0869;

    public static int to_signIn = 0x7f0b086e;

    public static int to_signUp = 0x7f0b086f;

    public static int toolbar = 0x7f0b0873;
  }

  public static final class layout {
    private layout() {
    }

    public static int account_premium_date_picker_dialog_layout = 0x7f0e002e;

    public static int account_premium_reset_password_fragment = 0x7f0e002f;

    public static int account_premium_sign_in_fragment = 0x7f0e0030;

    public static int account_premium_sign_up_fragment = 0x7f0e0031;

    public static int account_premium_sign_up_toolbar = 0x7f0e0032;
  }

  public static final class navigation {
    private navigation() {
    }

    public static int account_premium_auth_nav_graph = 0x7f110001;

    public static int account_premium_sign_in_nav_graph = 0x7f110002;

    public static int account_premium_sign_up_nav_graph = 0x7f110003;
  }

  public static final class string {
    private string() {
    }

    public static int account_premium_account_not_exist_error = 0x7f14014a;

    public static int account_premium_date_picker_negative_action = 0x7f14016d;

    public static int account_premium_date_picker_positive_action = 0x7f14016e;

    public static int account_premium_ign_in_register_action = 0x7f14016f;

    public static int account_premium_sign_in_brand_name = 0x7f140170;

    public static int account_premium_sign_in_failed_error = 0x7f140171;

    public static int account_premium_sign_in_header = 0x7f140172;

    public static int account_premium_sign_in_header_description = 0x7f140173;

    public static int account_premium_sign_in_register_title = 0x7f140174;

    public static int account_premium_sign_up_sign_in = 0x7f140175;

    public static int account_premium_sign_up_subheader = 0x7f140176;
  }

  public static final class style {
    private style() {
    }

    public static int AccountPremiumAccountHeader = 0x7f150007;

    public static int AccountPremiumAccountHeaderDescription = 0x7f150008;

    public static int AccountPremiumAccountSubheader = 0x7f150009;
  }
}
