package com.ralleria.android.auth;

public final class R {
  private R() {
  }

  public static final class xml {
    public static int auth_backup_rules = 2132279296;

    private xml() {
    }
  }
}
