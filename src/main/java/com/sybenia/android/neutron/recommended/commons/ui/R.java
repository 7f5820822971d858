package com.sybenia.android.neutron.recommended.commons.ui;

public final class R {
  private R() {
  }

  public static final class drawable {

    public static int video_recommendations_gradient = 2131231928;

    private drawable() {
    }
  }
}
