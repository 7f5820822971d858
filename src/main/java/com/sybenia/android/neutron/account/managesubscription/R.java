package com.sybenia.android.neutron.account.managesubscription;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int account_manage_subscription_amazon_legal_info = 2132017450;
        public static int account_manage_subscription_avod_tier_header = 2132017452;
        public static int account_manage_subscription_brand_name = 2132017454;
        public static int account_manage_subscription_cancellation_info = 2132017458;
        public static int account_manage_subscription_free_trial_title = 2132017462;
        public static int account_manage_subscription_header = 2132017464;
        public static int account_manage_subscription_tier_title = 2132017466;
        public static int account_manage_subscription_upcoming_plan_info = 2132017470;
    }
}
