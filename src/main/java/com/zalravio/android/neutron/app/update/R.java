package com.zalravio.android.neutron.app.update;

public final class R {
  private R() {
  }

  public static final class layout {
    public static int app_update_fragment = 2131623997;

    private layout() {
    }
  }

  public static final class string {
    public static int app_update_app_name = 2132017811;

    public static int app_update_cancel_button = 2132017813;

    public static int app_update_description = 2132017815;

    public static int app_update_title = 2132017817;

    public static int app_update_update_now_button = 2132017819;

    private string() {
    }
  }

  public static final class style {
    public static int AppUpdateModalStyle = 2132082719;

    private style() {
    }
  }
}
