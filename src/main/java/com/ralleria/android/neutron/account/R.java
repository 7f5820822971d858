package com.ralleria.android.neutron.account;

public final class R {

  private R() {
  }

  public static final class color {

    private color() {
    }

    public static int account_text_input_box_stroke = 0x7f06005c;
  }

  public static final class dimen {

    private dimen() {
    }

    public static int account_button_min_height = 0x7f0700a6;
    public static int account_change_email_side_margin = 0x7f0700a7;
    public static int account_change_password_bottom_email_margin = 0x7f0700a8;
    public static int account_change_password_title_top_margin = 0x7f0700a9;
    public static int account_change_pin_button_margin_top = 0x7f0700aa;
    public static int account_connect_legal_widget_width = 0x7f0700ae;
    public static int account_detail_management_margin_top = 0x7f0700af;
    public static int account_details_action_button_padding = 0x7f0700b0;
    public static int account_details_action_padding_start = 0x7f0700b1;
    public static int account_details_button_margin_bottom = 0x7f0700b2;
    public static int account_details_button_margin_top = 0x7f0700b3;
    public static int account_details_divider_height = 0x7f0700b4;
    public static int account_details_divider_margin_top = 0x7f0700b5;
    public static int account_details_email_verification_padding_bottom = 0x7f0700b6;
    public static int account_details_email_verification_padding_top = 0x7f0700b7;
    public static int account_details_error_layout_padding_end = 0x7f0700b8;
    public static int account_details_error_layout_padding_start = 0x7f0700b9;
    public static int account_details_horizontal_margin = 0x7f0700ba;
    public static int account_details_provider_button_margin_bottom = 0x7f0700bb;
    public static int account_details_provider_button_margin_top = 0x7f0700bc;
    public static int account_details_provider_title_margin_right = 0x7f0700bd;
    public static int account_details_section_margin_top = 0x7f0700be;
    public static int account_details_subscription_end_padding = 0x7f0700bf;
    public static int account_details_subscription_managed_by_logo_height = 0x7f0700c0;
    public static int account_details_subscription_managed_by_logo_margin_start = 0x7f0700c1;
    public static int account_details_subscription_managed_by_logo_width = 0x7f0700c2;
    public static int account_details_subscription_managed_by_text_margin_top = 0x7f0700c3;
    public static int account_details_subscription_text_vertical_margin = 0x7f0700c4;
    public static int account_details_subscription_vertical_padding = 0x7f0700c5;
    public static int account_link_button_min_height = 0x7f0700c6;
    public static int account_reset_password_side_margin = 0x7f0700d0;
    public static int account_screen_side_margin = 0x7f0700d1;
    public static int account_sign_in_side_margin = 0x7f0700d2;
    public static int account_text_input_edit_text_horizontal_padding = 0x7f0700dd;
    public static int account_text_input_edit_text_vertical_padding = 0x7f0700de;
    public static int account_text_input_layout_box_stroke_width = 0x7f0700df;
    public static int account_text_input_layout_controls_margin = 0x7f0700e0;
    public static int account_text_input_layout_helper_letter_spacing = 0x7f0700e1;
    public static int account_text_input_layout_helper_text_size = 0x7f0700e2;
    public static int account_text_input_layout_hint_letter_spacing = 0x7f0700e3;
    public static int account_text_input_layout_hint_text_size = 0x7f0700e4;
    public static int account_text_input_layout_min_height = 0x7f0700e5;
    public static int account_text_input_layout_show_hide_letter_spacing = 0x7f0700e6;
    public static int account_text_input_layout_show_hide_text_size = 0x7f0700e7;
  }

  public static final class drawable {

    private drawable() {
    }

    public static int account_details_settings_divider = 0x7f080062;
    public static int account_details_settings_divider_item = 0x7f080063;
    public static int account_fragment_update_button_background = 0x7f080066;
    public static int account_manage_subscription_warning = 0x7f080067;
  }

  public static final class fraction {

    private fraction() {
    }

    public static int account_change_email_description_margin = 0x7f0a0000;
    public static int account_change_email_email_margin = 0x7f0a0001;
    public static int account_change_password_bottom_email_button_margin = 0x7f0a0002;
    public static int account_change_password_description_margin = 0x7f0a0003;
    public static int account_change_password_horizontal_margin = 0x7f0a0004;
    public static int account_connect_legal_button_margin_top = 0x7f0a0005;
    public static int account_connect_legal_subtitle_margin_bottom = 0x7f0a0006;
    public static int account_connect_legal_title_margin_bottom = 0x7f0a0007;
    public static int account_connect_legal_toolbar_margin_bottom = 0x7f0a0008;
    public static int account_connect_main_button_margin_bottom = 0x7f0a0009;
    public static int account_connect_main_title_margin_bottom = 0x7f0a000a;
    public static int account_details_header_margin_bottom = 0x7f0a000b;
    public static int account_details_margin_top = 0x7f0a000c;
    public static int account_details_provider_logo_margin_top = 0x7f0a000d;
    public static int account_header_margin_bottom = 0x7f0a000e;
    public static int account_header_margin_top = 0x7f0a000f;
    public static int account_manage_subscription_between_subscriptions_margin = 0x7f0a0010;
    public static int account_manage_subscription_button_bottom_margin = 0x7f0a0011;
    public static int account_manage_subscription_button_top_margin = 0x7f0a0012;
    public static int account_manage_subscription_legal_text_bottom_margin = 0x7f0a0013;
    public static int account_manage_subscription_legal_text_top_margin = 0x7f0a0014;
    public static int account_manage_subscription_side_margin = 0x7f0a0015;
    public static int account_manage_subscription_subscriptions_top_margin = 0x7f0a0016;
    public static int account_manage_subscription_title_top_margin = 0x7f0a0017;
    public static int account_management_margin_top = 0x7f0a0018;
    public static int account_page_bleed = 0x7f0a0019;
    public static int account_provider_logo_margin_top = 0x7f0a001a;
    public static int account_reset_password_description_margin = 0x7f0a001b;
    public static int account_reset_password_email_margin = 0x7f0a001c;
    public static int account_reset_password_title_margin = 0x7f0a001d;
    public static int account_sign_in_create_account_margin = 0x7f0a001e;
    public static int account_sign_in_password_margin = 0x7f0a001f;
    public static int account_sign_in_submit_margin = 0x7f0a0020;
    public static int account_sign_in_title_margin = 0x7f0a0021;
    public static int account_sign_out_button_margin_top = 0x7f0a0022;
  }

  public static final class id {

    private id() {
    }

    public static int account_change_email_toolbar = 0x7f0b0053;
    public static int account_details = 0x7f0b0056;
    public static int account_details_manage_device_divider = 0x7f0b0058;
    public static int account_details_management = 0x7f0b0059;
    public static int account_details_management_divider = 0x7f0b005a;
    public static int account_details_management_divider_bottom = 0x7f0b005b;
    public static int account_details_management_divider_header = 0x7f0b005c;
    public static int account_details_management_divider_password = 0x7f0b005d;
    public static int account_details_management_header = 0x7f0b005e;
    public static int account_details_nav_graph = 0x7f0b005f;
    public static int account_details_partner_subscription = 0x7f0b0060;
    public static int account_details_pin_divider_devices = 0x7f0b0061;
    public static int account_details_pin_divider_header = 0x7f0b0062;
    public static int account_details_pin_header = 0x7f0b0063;
    public static int account_details_pin_management = 0x7f0b0064;
    public static int account_details_subscription = 0x7f0b0065;
    public static int account_details_subscription_divider_header = 0x7f0b0066;
    public static int account_details_subscription_header = 0x7f0b0067;
    public static int account_details_subscriptions_header = 0x7f0b0068;
    public static int account_details_toolbar = 0x7f0b0069;
    public static int account_device_management_divider_header = 0x7f0b006a;
    public static int account_device_management_header = 0x7f0b006b;
    public static int amazonHeader = 0x7f0b00b8;
    public static int amazonIcon = 0x7f0b00b9;
    public static int authFlowContainer = 0x7f0b00d0;
    public static int auth_action = 0x7f0b00d1;
    public static int auth_buttons_container = 0x7f0b00d2;
    public static int back = 0x7f0b00d8;
    public static int barrier = 0x7f0b00ff;
    public static int cancelSubscription = 0x7f0b0153;
    public static int cancel_subscription = 0x7f0b0157;
    public static int cancel_subscription_barrier = 0x7f0b0158;
    public static int changePlanButton = 0x7f0b01c6;
    public static int change_email = 0x7f0b01c7;
    public static int change_email_description = 0x7f0b01c8;
    public static int change_email_email = 0x7f0b01c9;
    public static int change_password = 0x7f0b01cb;
    public static int change_password_action = 0x7f0b01cc;
    public static int change_password_confirm = 0x7f0b01cd;
    public static int change_password_current = 0x7f0b01ce;
    public static int change_password_description = 0x7f0b01cf;
    public static int change_password_new = 0x7f0b01d0;
    public static int change_pin_action = 0x7f0b01d1;
    public static int contact_button = 0x7f0b027a;
    public static int createAccount = 0x7f0b02c0;
    public static int create_account_button = 0x7f0b02c3;
    public static int devices = 0x7f0b02fb;
    public static int divider_barrier = 0x7f0b0331;
    public static int divider_end = 0x7f0b0332;
    public static int email = 0x7f0b035c;
    public static int emailInput = 0x7f0b035d;
    public static int emailLayout = 0x7f0b035e;
    public static int email_action = 0x7f0b035f;
    public static int email_loader = 0x7f0b0361;
    public static int email_verification = 0x7f0b0364;
    public static int error = 0x7f0b0385;
    public static int error_dialog = 0x7f0b038b;
    public static int faq_button = 0x7f0b03b9;
    public static int forgotPassword = 0x7f0b03d7;
    public static int header = 0x7f0b0434;
    public static int headerTitle = 0x7f0b0438;
    public static int header_with_logo_container = 0x7f0b0440;
    public static int infoText = 0x7f0b0471;
    public static int layout = 0x7f0b04a8;
    public static int legal_section = 0x7f0b04da;
    public static int manage_device_action = 0x7f0b0512;
    public static int manage_devices = 0x7f0b0513;
    public static int manage_devices_action = 0x7f0b0514;
    public static int manage_partner_subscription = 0x7f0b0515;
    public static int manage_subscription = 0x7f0b0517;
    public static int manage_subscription_toolbar = 0x7f0b0518;
    public static int paladin_toolbar = 0x7f0b062e;
    public static int partner_subscription_title = 0x7f0b063f;
    public static int passwordInput = 0x7f0b0641;
    public static int passwordLayout = 0x7f0b0642;
    public static int pin = 0x7f0b064f;
    public static int pin_action_spinner = 0x7f0b0650;
    public static int providerSection = 0x7f0b06c8;
    public static int provider_logo = 0x7f0b06c9;
    public static int provider_section_divider_header = 0x7f0b06ca;
    public static int provider_section_header = 0x7f0b06cb;
    public static int provider_title = 0x7f0b06cc;
    public static int purchaseProducts = 0x7f0b06ce;
    public static int purchaseProductsLoader = 0x7f0b06cf;
    public static int resend_instruction = 0x7f0b06fa;
    public static int reset_password_description = 0x7f0b06fb;
    public static int reset_password_email = 0x7f0b06fc;
    public static int reset_password_title = 0x7f0b06fd;
    public static int scroll_container = 0x7f0b0721;
    public static int sign_out_button = 0x7f0b07a1;
    public static int splitSection = 0x7f0b07d2;
    public static int submit = 0x7f0b07f9;
    public static int submit_button = 0x7f0b07fc;
    public static int subscription_action = 0x7f0b07ff;
    public static int subscription_cancelled_info = 0x7f0b0800;
    public static int subscription_loader = 0x7f0b0801;
    public static int subscription_managed_by = 0x7f0b0802;
    public static int subscription_managed_by_container = 0x7f0b0803;
    public static int subscription_managed_by_logo = 0x7f0b0804;
    public static int subscription_not_available_message = 0x7f0b0805;
    public static int subscription_title = 0x7f0b0806;
    public static int subscription_upcoming_plan_info = 0x7f0b0807;
    public static int subtitle = 0x7f0b0808;
    public static int successAuthMessage = 0x7f0b080a;
    public static int successText = 0x7f0b080c;
    public static int tiersHeaderTitle = 0x7f0b084f;
    public static int title = 0x7f0b0854;
    public static int to_change_email = 0x7f0b0862;
    public static int to_change_password = 0x7f0b0863;
    public static int to_manage_subscription = 0x7f0b086b;
    public static int toolbar = 0x7f0b0873;
    public static int unlock_content = 0x7f0b08fc;
    public static int update_password_button = 0x7f0b0900;
    public static int what_is_an_account_button = 0x7f0b0962;
  }

  public static final class layout {

    private layout() {
    }

    public static int account_connect_legal_fragment = 0x7f0e001e;
    public static int account_connect_main_fragment = 0x7f0e001f;
    public static int account_details_auth_section = 0x7f0e0020;
    public static int account_fragment_change_email = 0x7f0e0022;
    public static int account_fragment_change_password = 0x7f0e0023;
    public static int account_fragment_details = 0x7f0e0024;
    public static int account_fragment_details_account_management = 0x7f0e0025;
    public static int account_fragment_details_device_management = 0x7f0e0026;
    public static int account_fragment_details_partner_subscription = 0x7f0e0027;
    public static int account_fragment_details_pin_management = 0x7f0e0028;
    public static int account_fragment_details_subscription = 0x7f0e0029;
    public static int account_fragment_details_subscription_header = 0x7f0e002a;
    public static int account_fragment_reset_password = 0x7f0e002b;
    public static int account_fragment_sign_in = 0x7f0e002c;
    public static int account_manage_subscription = 0x7f0e002d;
    public static int account_successful_subscription_change = 0x7f0e0035;
  }

  public static final class navigation {

    private navigation() {
    }

    public static int account_details_nav_graph = 0x7f110000;
  }

  public static final class string {

    private string() {
    }

    public static int account_brand_name = 0x7f140042;
    public static int account_change_email_description = 0x7f14004a;
    public static int account_change_email_email_hint = 0x7f14004c;
    public static int account_change_email_information_message = 0x7f14004e;
    public static int account_change_email_information_title = 0x7f140050;
    public static int account_change_email_ok = 0x7f140052;
    public static int account_change_email_submit = 0x7f140054;
    public static int account_change_email_toolbar_title = 0x7f140056;
    public static int account_change_password_confirm_hint = 0x7f14005b;
    public static int account_change_password_current_hint = 0x7f14005d;
    public static int account_change_password_hide_confirm_new_password = 0x7f140061;
    public static int account_change_password_hide_new_password = 0x7f140063;
    public static int account_change_password_hide_password = 0x7f140065;
    public static int account_change_password_new_hint = 0x7f140067;
    public static int account_change_password_show_confirm_new_password = 0x7f14006b;
    public static int account_change_password_show_new_password = 0x7f14006d;
    public static int account_change_password_show_password = 0x7f14006f;
    public static int account_change_password_toolbar_title = 0x7f140077;
    public static int account_change_password_update = 0x7f140079;
    public static int account_change_pin = 0x7f14007b;
    public static int account_connect_app_store_amazon = 0x7f1400d0;
    public static int account_connect_app_store_google = 0x7f1400d2;
    public static int account_connect_brand_name = 0x7f1400d4;
    public static int account_connect_connect_your_brand_subscription = 0x7f1400d6;
    public static int account_connect_contact = 0x7f1400d8;
    public static int account_connect_create_account = 0x7f1400da;
    public static int account_connect_faq = 0x7f1400dc;
    public static int account_connect_skip_for_now = 0x7f1400de;
    public static int account_connect_what_is_an_account = 0x7f1400e0;
    public static int account_connect_you_re_already_paying_through_the_appstore = 0x7f1400e2;
    public static int account_create_account = 0x7f1400e4;
    public static int account_details_account_section = 0x7f1400e8;
    public static int account_details_annual_subscription = 0x7f1400ea;
    public static int account_details_device_management_section = 0x7f1400ec;
    public static int account_details_edit_email = 0x7f1400ee;
    public static int account_details_edit_password = 0x7f1400f0;
    public static int account_details_email_hasnt_verified = 0x7f1400f2;
    public static int account_details_get_started = 0x7f1400f4;
    public static int account_details_header = 0x7f1400f6;
    public static int account_details_manage_action = 0x7f1400f8;
    public static int account_details_manage_device_action = 0x7f1400fa;
    public static int account_details_manage_devices = 0x7f1400fc;
    public static int account_details_manage_subscription_cannot_manage = 0x7f1400fe;
    public static int account_details_monthly_subscription = 0x7f140100;
    public static int account_details_password = 0x7f140102;
    public static int account_details_password_content_description = 0x7f140103;
    public static int account_details_provider = 0x7f140106;
    public static int account_details_provider_section_header = 0x7f140107;
    public static int account_details_resend_instructions = 0x7f14010a;
    public static int account_details_sign_in_button_text = 0x7f14010c;
    public static int account_details_sign_out_button_text = 0x7f14010e;
    public static int account_details_subscription = 0x7f140110;
    public static int account_details_subscription_cancel = 0x7f140111;
    public static int account_details_subscription_managed_by = 0x7f140112;
    public static int account_details_successful_subscription_change_message = 0x7f140116;
    public static int account_details_title = 0x7f140118;
    public static int account_details_unlock_all_content = 0x7f14011a;
    public static int account_devices = 0x7f14011c;
    public static int account_manage_subscription_amazon_header = 0x7f140128;
    public static int account_manage_subscription_cancel = 0x7f140130;
    public static int account_manage_subscription_cancellation_state_button = 0x7f140133;
    public static int account_manage_subscription_change_plan = 0x7f140134;
    public static int account_manage_subscription_title = 0x7f14013c;
    public static int account_manage_tiers_subscription_title = 0x7f14013f;
    public static int account_parental_pin = 0x7f140143;
    public static int account_parental_settings = 0x7f140145;
    public static int account_pin = 0x7f140148;
    public static int account_reset_password_description = 0x7f14018d;
    public static int account_reset_password_email_hint = 0x7f140195;
    public static int account_reset_password_submit = 0x7f140197;
    public static int account_reset_password_title = 0x7f140199;
    public static int account_reset_password_toolbar_title = 0x7f14019b;
    public static int account_sign_in_create_account = 0x7f1401b2;
    public static int account_sign_in_email_hint = 0x7f1401b4;
    public static int account_sign_in_forgot_password = 0x7f1401b6;
    public static int account_sign_in_password_hint = 0x7f1401c0;
    public static int account_sign_in_submit = 0x7f1401c2;
    public static int account_sign_in_title = 0x7f1401c4;
    public static int account_sign_in_toolbar_title = 0x7f1401c6;
    public static int account_toggle_pin = 0x7f140219;
  }

  public static final class style {

    private style() {
    }

    public static int AccountConnectLayoutStyle = 0x7f150005;
    public static int AccountManageSubscriptionsElementStyle = 0x7f150006;
    public static int AccountTextInputEditText = 0x7f15000a;
    public static int AccountTextInputLayout = 0x7f15000b;
  }
}
