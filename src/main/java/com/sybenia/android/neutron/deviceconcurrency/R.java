package com.sybenia.android.neutron.deviceconcurrency;

public final class R {
  private R() {
  }

  public static final class string {
    public static int device_concurrency_account_device_management_title = 2132018681;

    public static int device_concurrency_account_sign_in_toolbar_title = 2132018682;

    public static int device_concurrency_active_device_header = 2132018683;

    public static int device_concurrency_continue_remove_text = 2132018684;

    public static int device_concurrency_device_logged_in_message = 2132018685;

    public static int device_concurrency_limit_exceeded_header = 2132018686;

    public static int device_concurrency_limit_exceeded_message = 2132018687;

    private string() {
    }
  }
}
