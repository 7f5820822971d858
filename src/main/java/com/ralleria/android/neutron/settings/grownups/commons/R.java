package com.ralleria.android.neutron.settings.grownups.commons;

public final class R {

  private R() {
  }

  public static final class string {

    private string() {
    }

    public static int auth_suite_generic_error_dialog_action = 2132017967;

    public static int auth_suite_generic_error_dialog_message = 2132017968;

    public static int auth_suite_generic_error_dialog_title = 2132017969;

    public static int settings_app_name = 2132020369;

    public static int settings_change_provider = 2132020385;

    public static int settings_empty = 2132020393;

    public static int settings_manage = 2132020416;

    public static int settings_sign_out = 2132020433;

    public static int settings_unlock_brand_content = 2132020451;
  }
}
