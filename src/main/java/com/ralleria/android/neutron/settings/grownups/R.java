package com.ralleria.android.neutron.settings.grownups;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int settings_button_description_margin_top = 2131167053;

    public static int settings_button_margin_bottom = 2131167055;

    public static int settings_button_margin_top = 2131167056;

    public static int settings_provider_title_margin_right = 2131167062;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int legal_background = 2131231659;

    private drawable() {
    }
  }

  public static final class fraction {
    public static int settings_header_margin_bottom = 2131361990;

    public static int settings_header_margin_top = 2131361991;

    public static int settings_provider_logo_margin_top = 2131361992;

    public static int version_label_margin_top = 2131362005;

    private fraction() {
    }
  }

  public static final class id {
    public static int account_details = 2131427414;

    public static int account_details_header = 2131427415;

    public static int ad_choices = 2131427475;

    public static int arbitration_faq = 2131427529;

    public static int auth_action = 2131427537;

    public static int auth_buttons_container = 2131427538;

    public static int california_notices = 2131427664;

    public static int cellular_switch = 2131427773;

    public static int closed_caption = 2131427824;

    public static int cookie_policy = 2131428019;

    public static int copyright_notice = 2131428027;

    public static int description = 2131428063;

    public static int gdpr = 2131428330;

    public static int legalSettingsHeader = 2131428562;

    public static int legal_section_buttons_container = 2131428571;

    public static int mvpd_logo = 2131428787;

    public static int paladin_toolbar = 2131428910;

    public static int privacy_policy = 2131429032;

    public static int privacy_policy_changes = 2131429033;

    public static int profile_info_section = 2131429043;

    public static int providerSection = 2131429064;

    public static int provider_section_header = 2131429067;

    public static int provider_title = 2131429068;

    public static int purchaseProductsLoader = 2131429071;

    public static int scrolling_container = 2131429158;

    public static int sections_container = 2131429224;

    public static int service_support_section_buttons_container = 2131429246;

    public static int service_support_section_header = 2131429247;

    public static int settings_grownups_fragment_container = 2131429250;

    public static int settings_nav_graph = 2131429254;

    public static int signInButtonsContainer = 2131429275;

    public static int signInSettingsHeader = 2131429277;

    public static int sound_effects_switch = 2131429316;

    public static int sound_header = 2131429317;

    public static int terms_of_use = 2131429419;

    public static int third_party_software = 2131429451;

    public static int title = 2131429460;

    public static int tv_rating = 2131429596;

    public static int version = 2131429675;

    private id() {
    }
  }

  public static final class layout {
    public static int account_details_provider_section = 2131623969;

    public static int activity_settings_grownups = 2131623993;

    public static int button_cellular_data = 2131624007;

    public static int fragment_settings_grownups = 2131624174;

    public static int legal_section = 2131624266;

    public static int provider_section = 2131624485;

    public static int service_support_section = 2131624505;

    public static int sound_section = 2131624510;

    private layout() {
    }
  }

  public static final class navigation {
    public static int settings_nav_graph = 2131820567;

    private navigation() {
    }
  }

  public static final class string {
    public static int settings_account = 2132020363;

    public static int settings_account_details = 2132020364;

    public static int settings_ad_choices = 2132020367;

    public static int settings_app_version = 2132020371;

    public static int settings_arbitration_faq = 2132020373;

    public static int settings_california_notice = 2132020375;

    public static int settings_cellular_data = 2132020377;

    public static int settings_cellular_data_description = 2132020378;

    public static int settings_change_password_action_button_text = 2132020381;

    public static int settings_change_password_title = 2132020383;

    public static int settings_change_provider = 2132020385;

    public static int settings_closed_captioning = 2132020387;

    public static int settings_contact_support = 2132020389;

    public static int settings_copyright_notice = 2132020391;

    public static int settings_gdpr = 2132020394;

    public static int settings_get_started = 2132020396;

    public static int settings_helpshift_faq = 2132020398;

    public static int settings_interactive_sounds = 2132020400;

    public static int settings_label_cookie_privacy_policy = 2132020403;

    public static int settings_label_copyright_notice = 2132020405;

    public static int settings_label_privacy_policy = 2132020407;

    public static int settings_label_refund_faq = 2132020409;

    public static int settings_legal = 2132020412;

    public static int settings_legal_updates_overview = 2132020413;

    public static int settings_manage = 2132020416;

    public static int settings_privacy_and_cookies_policy = 2132020422;

    public static int settings_privacy_legal_updates_summary = 2132020424;

    public static int settings_privacy_policy = 2132020426;

    public static int settings_provider = 2132020430;

    public static int settings_sign_out = 2132020433;

    public static int settings_sound = 2132020437;

    public static int settings_support_service = 2132020439;

    public static int settings_terms_of_use = 2132020441;

    public static int settings_title = 2132020445;

    public static int settings_tv_ratings = 2132020447;

    public static int settings_unlock_all_content = 2132020449;

    public static int settings_video_playback = 2132020454;

    private string() {
    }
  }
}
