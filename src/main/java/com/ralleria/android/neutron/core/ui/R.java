package com.ralleria.android.neutron.core.ui;

public final class R {
  private R() {
  }

  public static final class anim {

    private anim() {

    }

    public static int splash_fade_in = 0x7f01002d;

    public static int splash_fade_out = 0x7f01002e;
  }
}
