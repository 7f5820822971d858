package com.sybenia.android.neutron.player.commons.ui;

public final class R {
  private R() {
  }

  public static final class drawable {
    private drawable() {
    }

    public static int play_icon_with_circle = 2131231796;
  }

  public static final class string {
    private string() {
    }

    public static int full_screen_value = 2132019142;

    public static int upsell_shrunk_player_cont_desc = 2132020898;
  }
}
