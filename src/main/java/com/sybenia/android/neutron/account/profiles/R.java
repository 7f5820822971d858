package com.sybenia.android.neutron.account.profiles;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int account_profiles_create_profile_submit_button_continue_text = 2132017527;
        public static int account_profiles_create_profile_submit_button_create_text = 2132017529;
        public static int account_profiles_default_profile_name = 2132017531;
        public static int account_profiles_delete_profile_warning_text = 2132017533;
        public static int account_profiles_edit_profile = 2132017535;
        public static int account_profiles_manage_profiles = 2132017537;
        public static int account_profiles_save_profile_text = 2132017539;
        public static int account_profiles_select_profile = 2132017541;
        public static int account_profiles_validation_error_forbidden_character = 2132017543;
        public static int account_profiles_validation_error_max_number_of_characters = 2132017545;
        public static int account_profiles_whos_watching = 2132017547;
    }
}
