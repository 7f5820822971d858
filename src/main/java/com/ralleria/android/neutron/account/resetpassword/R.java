package com.ralleria.android.neutron.account.resetpassword;

public final class R {
    private R() {
    }

    public static final class string {
        public static int account_reset_password_dialog_action_button = 2132017551;

        public static int account_reset_password_dialog_message = 2132017553;

        public static int account_reset_password_dialog_title = 2132017555;

        private string() {
        }
    }
}
