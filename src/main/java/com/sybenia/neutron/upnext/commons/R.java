package com.sybenia.neutron.upnext.commons;

public final class R {
  private R() {
  }

  public static final class dimen {
    private dimen() {
    }

    public static int video_player_next_episode_drawable_padding = 2131167276;

    public static int video_player_rounded_corners = 2131167277;

    public static int video_player_up_next_button_margin_end = 2131167279;

    public static int video_player_up_next_buttons_padding = 2131167280;

    public static int video_player_up_next_padding = 2131167282;

    public static int video_player_watch_credits_button_margin_end = 2131167283;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int player_watch_credits_background = 2131231802;
  }

  public static final class id {
    private id() {
    }

    public static int player_next_episode = 2131428952;

    public static int player_next_episode_tv = 2131428953;

    public static int player_watch_credits = 2131428954;

    public static int player_watch_credits_tv = 2131428955;
  }

  public static final class layout {
    private layout() {
    }

    public static int video_up_next = 2131624561;
  }

  public static final class string {
    private string() {
    }

    public static int upnext_hide = 2132020889;

    public static int upnext_new_episode_in_seconds = 2132020890;

    public static int upnext_new_video_in_seconds = 2132020891;

    public static int upnext_view_credits = 2132020892;
  }
}
