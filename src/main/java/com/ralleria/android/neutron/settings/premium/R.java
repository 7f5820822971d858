package com.ralleria.android.neutron.settings.premium;

public final class R {
  private R() {
  }

  public static final class string {
    private string() {
    }

    public static int premium_settings_about_os_version = 2132020001;

    public static int premium_settings_about_version = 2132020004;

    public static int premium_settings_brand_name = 2132020015;

    public static int premium_settings_communication_details = 2132020025;

    public static int premium_settings_header = 2132020057;
  }
}
