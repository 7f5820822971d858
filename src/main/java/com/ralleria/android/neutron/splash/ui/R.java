package com.ralleria.android.neutron.splash.ui;

public final class R {
  private R() {
  }

  public static final class fraction {
    public static int loading_spinner_margin_bottom_fraction = 2131361951;

    public static int loading_spinner_size_fraction = 2131361952;

    public static int splash_image_size_fraction = 2131362002;

    private fraction() {
    }
  }

  public static final class id {
    public static int logoImage = 2131428608;

    public static int progressBar = 2131429051;

    public static int splashContentStub = 2131429327;

    public static int splashVideo = 2131429328;

    private id() {
    }
  }

  public static final class layout {
    public static int base_activity_splash = 2131624003;

    public static int splash_image_loader = 2131624511;

    public static int splash_video_loader = 2131624512;

    private layout() {
    }
  }
}
