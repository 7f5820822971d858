package com.sybenia.android.neutron.main;

public final class R {
  private R() {}

  public static final class id {
    public static int fragment_container = 2131428312;

    public static int paladin_toast = 2131428909;

    public static int toast = 2131429488;

    private id() {}
  }

  public static final class layout {
    public static int activity_main = 2131623992;

    private layout() {}
  }
}
