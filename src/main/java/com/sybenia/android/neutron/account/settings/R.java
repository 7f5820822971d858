package com.sybenia.android.neutron.account.settings;

/**
 * Wrapper class for resources.
 */
public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int account_settings_cancel_manageable_subscription_info = 2132017565;

        public static int account_settings_cancel_non_manageable_subscription_info = 2132017567;

        public static int account_settings_cancellation_info = 2132017569;

        public static int account_settings_error_button_try_again = 2132017571;

        public static int account_settings_error_message = 2132017573;

        public static int account_settings_error_title = 2132017575;

        public static int account_settings_partner_subscription_managed_by = 2132017577;

        public static int account_settings_partner_subscription_tier_essential = 2132017579;

        public static int account_settings_partner_subscription_tier_premium = 2132017581;

        public static int account_settings_upcoming_plan_info = 2132017583;
    }
}
