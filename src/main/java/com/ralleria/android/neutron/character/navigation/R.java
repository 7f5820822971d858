package com.ralleria.android.neutron.character.navigation;

public final class R {
  private R() {
  }
}
