package com.quadafen.playplex.domain;

public final class R {
  private R() {}

  public static final class color {
    public static int ribbonbase = 2131100940;

    public static int ribbonlivetv = 2131100941;

    private color() {}
  }

  public static final class string {
    public static int event_ribbon_new_label = 2132019020;

    public static int fight_ribbon_new_label = 2132019102;

    public static int new_episode_label = 2132019646;

    public static int new_season_label = 2132019659;

    public static int new_series_label = 2132019662;

    public static int on_now_label = 2132019729;

    public static int resume_watching_label = 2132020238;

    public static int season_finale_label = 2132020310;

    public static int series_finale_label = 2132020350;

    public static int special_label = 2132020550;

    private string() {}
  }
}
