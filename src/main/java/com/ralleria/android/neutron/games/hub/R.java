package com.ralleria.android.neutron.games.hub;

public final class R {
  private R() {
  }

  public static final class string {
    public static int connection_error_message = 2132018479;

    public static int connection_error_title = 2132018481;

    public static int empty_data_error_message = 2132018812;

    public static int empty_data_error_title = 2132018814;

    public static int error_button_refresh_now = 2132018994;

    public static int error_button_try_again = 2132018996;

    public static int request_error_message = 2132020213;

    public static int request_error_title = 2132020215;

    private string() {
    }
  }
}
