package com.quadafen.android.player.poster.impl;

/**
 * R class provides a list of ids for each one of resources added to the project.
 */
public final class R {
  private R() {}

  /**
   * id class provides a list of used ids in this project.
   */
  public static final class id {
    public static int video_poster = 0x7f0b0938;

    private id() {}
  }

  /**
   * layout class provides a list of used layouts in this project.
   */
  public static final class layout {
    public static int video_poster = 0x7f0e026e;

    private layout() {}
  }
}
