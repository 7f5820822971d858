package com.quadafen.android.neutron.player.commons;

public final class R {
  private R() {
  }
}
