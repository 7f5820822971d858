package com.ralleria.android.neutron.parentalpin;

public final class R {
    private R() {
    }

    public static final class string {
        public static int parental_pin_4_digit_pin = 2132019802;
        public static int parental_pin_by_continuing_you_confirm_18_or_older = 2132019804;
        public static int parental_pin_change_pin = 2132019806;
        public static int parental_pin_change_pin_description = 2132019807;
        public static int parental_pin_content_description = 2132019813;
        public static int parental_pin_continue = 2132019815;
        public static int parental_pin_create_pin = 2132019818;
        public static int parental_pin_create_pin_description = 2132019819;
        public static int parental_pin_delete_pin = 2132019825;
        public static int parental_pin_dialog_cancel = 2132019829;
        public static int parental_pin_enter = 2132019831;
        public static int parental_pin_error_invalid_pin = 2132019833;
        public static int parental_pin_error_pin_already_set = 2132019835;
        public static int parental_pin_error_pin_not_set = 2132019837;
        public static int parental_pin_error_terms_of_use_are_unavailable = 2132019839;
        public static int parental_pin_forgot_pin = 2132019841;
        public static int parental_pin_guidance = 2132019844;
        public static int parental_pin_hide = 2132019846;
        public static int parental_pin_learn_more = 2132019849;
        public static int parental_pin_learn_more_visit_url = 2132019851;
        public static int parental_pin_manage_devices_title = 2132019852;
        public static int parental_pin_max_attempts_description = 2132019854;
        public static int parental_pin_max_attempts_title = 2132019856;
        public static int parental_pin_reset_pin = 2132019859;
        public static int parental_pin_save = 2132019861;
        public static int parental_pin_set_pin = 2132019863;
        public static int parental_pin_show = 2132019865;
        public static int parental_pin_terms_of_use = 2132019867;
        public static int parental_pin_verification_to_change_description = 2132019869;
        public static int parental_pin_verification_to_change_title = 2132019871;
        public static int parental_pin_verification_to_watch_description = 2132019873;
        public static int parental_pin_verification_to_watch_title = 2132019875;
        public static int parental_pin_video_contains_violence = 2132019877;

        private string() {
        }
    }
}
