package com.ralleria.android.neutron.settings.premium.ui;

public final class R {
    private R() {
    }

    public static final class color {
        public static int premium_text_input_layout_stroke_color = 2131100927;

        private color() {
        }
    }

    public static final class dimen {
        public static int change_email_button_margin_bottom = 2131165524;
        public static int change_email_button_margin_top = 2131165525;
        public static int change_email_description_margin_top = 2131165526;
        public static int change_email_inputs_margin_top = 2131165527;
        public static int heading_margin_horizontal = 2131166006;
        public static int large_button_horizontal_margin = 2131166065;
        public static int legal_document_description_margin_top = 2131166305;
        public static int premium_settings_description_margin_top = 2131166950;
        public static int premium_settings_header_max_width = 2131166951;
        public static int premium_settings_header_settings_margin_top = 2131166952;
        public static int premium_settings_header_top = 2131166953;
        public static int premium_settings_item_height = 2131166954;
        public static int premium_settings_margin_bottom = 2131166955;
        public static int premium_settings_max_width = 2131166956;
        public static int premium_settings_paragraph_header_margin_top = 2131166957;
        public static int premium_settings_section_margin_top = 2131166958;
        public static int premium_settings_separator_height = 2131166959;
        public static int premium_settings_title_margin_horizontal = 2131166960;
        public static int premium_settings_title_margin_top = 2131166961;
        public static int premium_settings_title_separator_margin_top = 2131166962;
        public static int sign_in_button_top_margin_start = 2131167083;
        public static int sign_in_or_register_button_top_margin = 2131167084;
        public static int value_prop_top_margin = 2131167247;
        public static int value_props_group_top_margin = 2131167248;

        private dimen() {
        }
    }

    public static final class id {
        public static int app_bar_layout = 2131427525;
        public static int barrier_sign_in_out = 2131427585;
        public static int change_email_description = 2131427784;
        public static int change_email_input = 2131427786;
        public static int change_password_description = 2131427791;
        public static int confirm_new_password_input = 2131427947;
        public static int current_password_input = 2131428040;
        public static int error_dialog = 2131428235;
        public static int error_layout = 2131428240;
        public static int groupPinSettingsSection = 2131428357;
        public static int header = 2131428404;
        public static int legal_content = 2131428564;
        public static int legal_title = 2131428572;
        public static int new_password_input = 2131428809;
        public static int paladin_toolbar = 2131428910;
        public static int premium_settings_about = 2131428983;
        public static int premium_settings_about_app_version = 2131428984;
        public static int premium_settings_about_os_version = 2131428985;
        public static int premium_settings_about_top_separator = 2131428986;
        public static int premium_settings_account = 2131428987;
        public static int premium_settings_account_activity_header = 2131428988;
        public static int premium_settings_account_change_email = 2131428989;
        public static int premium_settings_account_change_password = 2131428990;
        public static int premium_settings_account_details_header = 2131428991;
        public static int premium_settings_account_resend_instructions = 2131428992;
        public static int premium_settings_account_search_history = 2131428993;
        public static int premium_settings_account_watch_history = 2131428994;
        public static int premium_settings_ad_choices = 2131428995;
        public static int premium_settings_closed_caption = 2131428996;
        public static int premium_settings_communication = 2131428997;
        public static int premium_settings_communication_main_brand = 2131428998;
        public static int premium_settings_consent_settings_header = 2131428999;
        public static int premium_settings_cookie_policy = 2131429000;
        public static int premium_settings_copyright_notice = 2131429001;
        public static int premium_settings_faq = 2131429002;
        public static int premium_settings_gdpr_management = 2131429004;
        public static int premium_settings_header_settings = 2131429005;
        public static int premium_settings_help = 2131429006;
        public static int premium_settings_help_contact_support = 2131429007;
        public static int premium_settings_help_faq = 2131429008;
        public static int premium_settings_legal = 2131429009;
        public static int premium_settings_legal_document_graph = 2131429010;
        public static int premium_settings_legal_top_separator = 2131429011;
        public static int premium_settings_legal_updates = 2131429012;
        public static int premium_settings_my_list = 2131429013;
        public static int premium_settings_nav_graph = 2131429014;
        public static int premium_settings_parental_settings_header = 2131429015;
        public static int premium_settings_pin_action = 2131429016;
        public static int premium_settings_pin_devices = 2131429017;
        public static int premium_settings_privacy_policy = 2131429018;
        public static int premium_settings_sign_out = 2131429019;
        public static int premium_settings_terms_of_use = 2131429020;
        public static int premium_settings_title = 2131429021;
        public static int premium_settings_tv_ratings = 2131429022;
        public static int progress_overlay = 2131429058;
        public static int progress_spinner = 2131429059;
        public static int save_button = 2131429142;
        public static int scrollview = 2131429159;
        public static int signInButton = 2131429274;
        public static int successAuthMessage = 2131429386;
        public static int successText = 2131429388;
        public static int to_about = 2131429472;
        public static int to_account = 2131429473;
        public static int to_editEmail = 2131429479;
        public static int to_editPassword = 2131429480;
        public static int to_help = 2131429482;
        public static int to_legal = 2131429483;
        public static int to_premiumLegalDocument = 2131429485;
        public static int valueProps = 2131429646;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_premium_about = 2131624166;
        public static int fragment_premium_account = 2131624167;
        public static int fragment_premium_change_email = 2131624168;
        public static int fragment_premium_change_password = 2131624169;
        public static int fragment_premium_help = 2131624170;
        public static int fragment_premium_legal = 2131624171;
        public static int fragment_premium_legal_document = 2131624172;
        public static int fragment_premium_settings = 2131624173;
        public static int premium_account_dialogs = 2131624474;
        public static int premium_account_toast_successful_message = 2131624475;

        private layout() {
        }
    }

    public static final class navigation {
        public static int premium_settings_legal_document_graph = 2131820563;
        public static int premium_settings_nav_graph = 2131820564;

        private navigation() {
        }
    }

    public static final class string {
        public static int premium_settings_about = 2132020000;
        public static int premium_settings_account = 2132020006;
        public static int premium_settings_account_activity = 2132020007;
        public static int premium_settings_account_change_email = 2132020009;
        public static int premium_settings_account_change_password = 2132020011;
        public static int premium_settings_account_details = 2132020013;
        public static int premium_settings_change_password_cancel = 2132020017;
        public static int premium_settings_change_password_description = 2132020019;
        public static int premium_settings_change_password_update = 2132020021;
        public static int premium_settings_clear = 2132020023;
        public static int premium_settings_communication_main_brand = 2132020027;
        public static int premium_settings_communication_main_brand_desc = 2132020028;
        public static int premium_settings_communication_settings = 2132020031;
        public static int premium_settings_confirm_new_password = 2132020033;
        public static int premium_settings_consent_settings = 2132020035;
        public static int premium_settings_create = 2132020037;
        public static int premium_settings_current_password = 2132020039;
        public static int premium_settings_edit = 2132020041;
        public static int premium_settings_edit_email_cancel = 2132020042;
        public static int premium_settings_edit_email_description = 2132020044;
        public static int premium_settings_edit_email_input_hint = 2132020045;
        public static int premium_settings_edit_email_title = 2132020046;
        public static int premium_settings_edit_email_update = 2132020047;
        public static int premium_settings_edit_password = 2132020050;
        public static int premium_settings_email_not_verified = 2132020054;
        public static int premium_settings_gdpr = 2132020056;
        public static int premium_settings_header_settings = 2132020058;
        public static int premium_settings_help = 2132020061;
        public static int premium_settings_help_contact_support = 2132020062;
        public static int premium_settings_help_faq = 2132020064;
        public static int premium_settings_help_screen_title = 2132020066;
        public static int premium_settings_legal = 2132020069;
        public static int premium_settings_manage = 2132020070;
        public static int premium_settings_masked_password = 2132020072;
        public static int premium_settings_my_list = 2132020073;
        public static int premium_settings_new_password = 2132020075;
        public static int premium_settings_parental_settings = 2132020081;
        public static int premium_settings_pin = 2132020083;
        public static int premium_settings_pin_devices = 2132020084;
        public static int premium_settings_register = 2132020087;
        public static int premium_settings_resend_instructions = 2132020089;
        public static int premium_settings_search_history = 2132020091;
        public static int premium_settings_sign_in = 2132020093;
        public static int premium_settings_sign_out = 2132020095;
        public static int premium_settings_title = 2132020097;
        public static int premium_settings_watch_history = 2132020099;

        private string() {
        }
    }

    public static final class style {
        public static int PremiumSettingsDescription = 2132083500;
        public static int ValueProp = 2132084092;

        private style() {
        }
    }
}
