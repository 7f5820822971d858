package com.sybenia.android.neutron.player.multichannel.commons;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int multichannel_bottom_margin = 2131166766;

    public static int multichannel_item_corner_radius = 2131166767;

    public static int multichannel_item_height = 2131166768;

    public static int multichannel_item_margin = 2131166769;

    public static int multichannel_item_padding_start_end = 2131166770;

    public static int multichannel_item_width = 2131166771;

    public static int multichannel_side_margin = 2131166772;

    public static int multichannel_tray_items_spacing = 2131166773;

    public static int multichannel_tray_padding = 2131166774;

    public static int video_live_show_channels_icon_margin = 2131167268;

    public static int video_live_show_channels_text_bottom_margin = 2131167269;

    public static int video_live_show_channels_text_bottom_padding = 2131167270;

    public static int video_live_show_channels_text_side_padding = 2131167271;

    public static int video_live_show_channels_text_top_padding = 2131167272;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int channel_selector_item_background = 2131230962;

    public static int ic_multichannel_selector_channels = 2131231545;

    public static int label_live = 2131231606;

    private drawable() {
    }
  }

  public static final class id {
    public static int live_video_controls_show_channels = 2131428601;

    public static int multichannel_item_on_now = 2131428774;

    public static int multichannel_tray = 2131428775;

    public static int mutlichannel_item = 2131428777;

    public static int mutlichannel_item_image = 2131428778;

    public static int tv_live_video_controls_show_channels = 2131429584;

    private id() {
    }
  }

  public static final class layout {
    public static int multi_channel_item = 2131624348;

    public static int multi_channel_selector = 2131624349;

    private layout() {
    }
  }

  public static final class string {
    public static int logo_content_desc_live = 2132019373;

    public static int multichannel_hide_button = 2132019613;

    public static int multichannel_on_now = 2132019615;

    public static int multichannel_show_button = 2132019617;

    private string() {
    }
  }

  public static final class style {
    public static int MultichannelSelectorToggleButtonMobile = 2132083408;

    public static int MultichannelSelectorToggleButtonTv = 2132083409;

    private style() {
    }
  }
}
