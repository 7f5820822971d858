package com.ralleria.android.neutron.account.commons;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static int clearButtonEnabled = 2130968874;

    public static int toggleBtnDisabledContentDescription = 2130970133;

    public static int toggleBtnEnabledContentDescription = 2130970134;

    public static int fieldType = 2130969174;

    public static int paladinFieldType = 2130969709;

    public static int paladinPickerFieldType = 2130969712;

    public static int paladinDropdownFieldType = 2130969708;

    public static int paladinGenderFieldType = 2130969711;
  }

  public static final class color {
    private color() {
    }

    public static int account_commons_text_input_layout_password_toggle_normal_color = 2131099738;

    public static int account_commons_text_input_layout_password_toggle_focus_color = 2131099736;

    public static int account_commons_progress_overlay_background = 2131099733;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int account_commons_successful_change_password_toolbar_height = 2131165355;

    public static int account_commons_text_input_layout_clear_button_margin = 2131165356;

    public static int account_commons_text_input_layout_clear_button_size = 2131165357;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int account_commons_ic_clear_content = 2131230817;

    public static int account_commons_banner_icon = 2131230816;
  }

  public static final class layout {
    private layout() {
    }

    public static int account_commons_text_input_layout_controls = 2131623965;

    public static int account_commons_loading_indicator = 2131623964;
  }

  public static final class id {
    private id() {
    }

    public static int account_commons_text_input_layout_clear = 2131427412;

    public static int account_commons_text_input_layout_password_toggle = 2131427413;

    public static int progress_bar = 2131429054;

    public static int loading_overlay = 2131428603;

    public static int profileName = 2131429036;

    public static int profileBirthday = 2131429035;

    public static int birthday = 2131427594;

    public static int confirmPassword = 2131427945;

    public static int email = 2131428188;

    public static int gender = 2131428331;

    public static int name = 2131428789;

    public static int newPassword = 2131428808;

    public static int password = 2131428928;
  }

  public static final class string {
    private string() {
    }

    public static int account_commons_text_input_layout_show_password = 2132017340;

    public static int account_commons_text_input_layout_hide_password = 2132017338;

    public static int account_commons_text_input_layout_clear_content_description = 2132017336;

    public static int account_commons_auth_suite_error_action = 2132017277;

    public static int account_commons_auth_suite_error_message = 2132017279;

    public static int account_commons_auth_suite_error_title = 2132017281;

    public static int account_commons_cancel = 2132017283;

    public static int account_commons_change_email_information_message = 2132017285;

    public static int account_commons_change_email_information_title = 2132017287;

    public static int account_commons_change_email_ok = 2132017289;

    public static int account_commons_change_password_error_password_validation_confirm_does_not_match_new = 2132017291;

    public static int account_commons_change_password_error_password_validation_current_same_as_new = 2132017292;

    public static int account_commons_clear = 2132017293;

    public static int account_commons_clear_search_history_description = 2132017294;

    public static int account_commons_clear_search_history_successfull = 2132017296;

    public static int account_commons_clear_search_history_title = 2132017298;

    public static int account_commons_clear_watch_history_description = 2132017301;

    public static int account_commons_clear_watch_history_successful = 2132017303;

    public static int account_commons_clear_watch_history_title = 2132017305;

    public static int account_commons_details_create_action = 2132017308;

    public static int account_commons_details_edit_action = 2132017309;

    public static int account_commons_details_manage_action = 2132017310;

    public static int account_commons_error_birthday_format = 2132017312;

    public static int account_commons_error_email_format = 2132017314;

    public static int account_commons_error_missing_required_field = 2132017316;

    public static int account_commons_error_password_format = 2132017318;

    public static int account_commons_no = 2132017323;

    public static int account_commons_sign_out_brand_name = 2132017325;

    public static int account_commons_sign_out_message = 2132017327;

    public static int account_commons_sign_out_negative = 2132017329;

    public static int account_commons_sign_out_positive = 2132017331;

    public static int account_commons_sign_out_title = 2132017333;

    public static int account_commons_successful_change_password = 2132017335;

    public static int account_commons_try_again = 2132017342;

    public static int account_commons_unable_to_clear_search_history = 2132017344;

    public static int account_commons_unable_to_clear_watch_history = 2132017346;

    public static int account_commons_unable_to_clear_watch_history_description = 2132017347;

    public static int account_commons_unable_to_clear_watch_history_title = 2132017349;

    public static int account_commons_verification_email_dialog_action_button = 2132017352;

    public static int account_commons_verification_email_dialog_message = 2132017354;

    public static int account_commons_verification_email_dialog_title = 2132017356;

    public static int account_commons_yes = 2132017358;
  }

  public static final class style {
    private style() {
    }

    public static int AccountCommonsTextInputControlVisibilityToggle = 2132082691;

    public static int AccountCommonsTextInputControlClearButton = 2132082690;

    public static int AccountCommonsProgressIndicator = 2132082688;

    public static int AccountCommonsProgressOverlay = 2132082689;
  }

  public static final class styleable {
    private styleable() {
    }

    public static int[] NeutronTextInputLayout = {2130968874, 2130970133, 2130970134};

    public static int NeutronTextInputLayout_clearButtonEnabled = 0;

    public static int NeutronTextInputLayout_toggleBtnDisabledContentDescription = 1;

    public static int NeutronTextInputLayout_toggleBtnEnabledContentDescription = 2;

    public static int[] AccountTextInputLayout = {2130969174};

    public static int AccountTextInputLayout_fieldType = 0;

    public static int[] PaladinAccountTextInput = {2130969709};

    public static int PaladinAccountTextInput_paladinFieldType = 0;

    public static int[] PaladinAccountDatePickerTextInput = {2130969712};

    public static int PaladinAccountDatePickerTextInput_paladinPickerFieldType = 0;

    public static int[] PaladinAccountDropdown = {2130969708};

    public static int PaladinAccountDropdown_paladinDropdownFieldType = 0;

    public static int[] PaladinTvDropdownTextInput = {2130969711};

    public static int PaladinTvDropdownTextInput_paladinGenderFieldType = 0;
  }
}
