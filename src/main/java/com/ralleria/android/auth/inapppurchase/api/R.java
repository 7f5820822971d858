package com.ralleria.android.auth.inapppurchase.api;

public final class R {
  private R() {
  }
}
