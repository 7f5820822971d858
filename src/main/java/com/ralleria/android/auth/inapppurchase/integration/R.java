package com.ralleria.android.auth.inapppurchase.integration;

public final class R {
  private R() {
  }
}
