package com.ralleria.android.neutron.auth.commons;

public final class R {
    private R() {
    }

    public static final class string {
        public static int auth_commons_error_billing_unavailable = 2132017862;

        public static int auth_commons_error_brand = 2132017864;

        public static int auth_commons_error_feature_not_supported = 2132017866;

        public static int auth_commons_error_feature_not_supported_first = 2132017867;

        public static int auth_commons_error_feature_not_supported_second = 2132017869;

        public static int auth_commons_error_header = 2132017871;

        public static int auth_commons_error_message = 2132017873;

        public static int auth_commons_error_missing_permission = 2132017875;

        public static int auth_commons_error_restore_header = 2132017877;

        public static int auth_commons_error_restore_message = 2132017880;

        public static int auth_commons_error_service_unavailable = 2132017881;

        public static int auth_commons_successful_sign_in_no_cobranding = 2132017883;

        private string() {
        }
    }
}
