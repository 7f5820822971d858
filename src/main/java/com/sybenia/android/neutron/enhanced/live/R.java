package com.sybenia.android.neutron.enhanced.live;

public final class R {
  private R() {
  }

  public static final class string {
    public static int enhanced_live_header = 2132018917;

    public static int enhanced_live_something_went_wrong = 2132018919;

    private string() {
    }
  }
}
