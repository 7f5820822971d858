package com.ralleria.android.neutron.search;

public final class R {
  private R() {
  }

  public static final class string {
    public static int search_recent_searches = 2132020296;

    private string() {
    }
  }
}
