package com.quadafen.android;

public final class R {
  private R() {
  }

  public static final class id {

    public static int video_player = 2131429685;

    public static int mediagen_overlay_root = 2131428675;

    public static int loading_panel = 2131428604;

    public static int dai_ui_container = 2131428046;

    private id() {
    }
  }

  public static final class attr {

    public static int use_texture_view = 2130970236;

    public static int keep_aspect_ratio = 2130969404;

    public static int layout_slot = 2130969500;

    public static int layout_underlay = 2130969501;

    private attr() {
    }
  }

  public static final class string {

    public static int android_device = 2132017788;

    public static int base_appName_url = 2132018058;

    public static int pmt_service_url = 2132019957;

    public static int app_name = 2132017804;

    private string() {
    }
  }

  public static final class styleable {

    public static int VideoSurfaceViewParams_use_texture_view = 1;

    public static int[] VideoSurfaceViewParams = new int[]{2130969404, 2130970236};

    public static int[] VMNPlayerView_LayoutParams = new int[]{2130969500, 2130969501};

    public static int VideoSurfaceViewParams_keep_aspect_ratio = 0;

    public static int VMNPlayerView_LayoutParams_layout_underlay = 1;

    public static int VMNPlayerView_LayoutParams_layout_slot = 0;

    private styleable() {
    }
  }
}
