package com.sybenia.android.neutron.account.changepassword;

public final class R {
  private R() {}

  public static final class string {
    public static int account_change_password_brand_name = 2132017242;

    public static int account_change_password_description = 2132017247;

    public static int account_change_password_password_requirements = 2132017257;

    public static int account_change_password_success_dialog_button = 2132017265;

    public static int account_change_password_success_dialog_description = 2132017267;

    public static int account_change_password_success_dialog_title = 2132017269;

    private string() {}
  }
}
