package com.ralleria.android.auth.inapppurchase;

public final class R {
  private R() {
  }
}
