package com.sybenia.android.neutron.account.premium.commons;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int account_premium_commons__sign_in_failed_error = 2132017483;
        public static int account_premium_commons_account_not_exist_error = 2132017484;
        public static int account_premium_commons_brand_name = 2132017485;
        public static int account_premium_commons_full_brand_name = 2132017486;
        public static int account_premium_commons_invalid_birthdate = 2132017487;
        public static int account_premium_commons_reset_password_header = 2132017488;
        public static int account_premium_commons_reset_password_header_description = 2132017489;
        public static int account_premium_commons_reset_password_submit = 2132017490;
        public static int account_premium_commons_sign_in_brand_name = 2132017491;
        public static int account_premium_commons_sign_in_email_hint = 2132017492;
        public static int account_premium_commons_sign_in_forgot_password = 2132017493;
        public static int account_premium_commons_sign_in_header_description = 2132017494;
        public static int account_premium_commons_sign_in_password_hint = 2132017495;
        public static int account_premium_commons_sign_in_register_title = 2132017496;
        public static int account_premium_commons_sign_in_submit = 2132017497;
        public static int account_premium_commons_sign_up_account_exists_error = 2132017498;
        public static int account_premium_commons_sign_up_confirmation = 2132017499;
        public static int account_premium_commons_sign_up_confirmation_terms_of_use = 2132017500;
        public static int account_premium_commons_sign_up_date_of_birth_input = 2132017501;
        public static int account_premium_commons_sign_up_email_input = 2132017502;
        public static int account_premium_commons_sign_up_email_marketing = 2132017503;
        public static int account_premium_commons_sign_up_first_name_input = 2132017504;
        public static int account_premium_commons_sign_up_first_name_letters_only_error = 2132017505;
        public static int account_premium_commons_sign_up_header = 2132017506;
        public static int account_premium_commons_sign_up_invald_email_error = 2132017507;
        public static int account_premium_commons_sign_up_invalid_domain_error = 2132017508;
        public static int account_premium_commons_sign_up_invalid_email_error = 2132017509;
        public static int account_premium_commons_sign_up_last_name_input = 2132017510;
        public static int account_premium_commons_sign_up_last_name_letters_only_error = 2132017511;
        public static int account_premium_commons_sign_up_password = 2132017512;
        public static int account_premium_commons_sign_up_password_requirements_error = 2132017513;
        public static int account_premium_commons_sign_up_register = 2132017514;
        public static int account_premium_commons_tooltip_dob = 2132017515;
        public static int account_premium_commons_tooltip_dob_info = 2132017516;
    }
}
