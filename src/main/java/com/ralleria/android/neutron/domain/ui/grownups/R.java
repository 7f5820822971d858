package com.ralleria.android.neutron.domain.ui.grownups;

public final class R {
  private R() { }

  public static final class color {
    public static int domain_ui_grownups_background_error_color = 2131100090;

    private color() { }
  }

  public static final class dimen {
    public static int domain_ui_grownups_error_background_radius = 2131165669;

    private dimen() { }
  }

  public static final class drawable {
    public static int domain_ui_grownups_background_error = 2131231059;

    private drawable() { }
  }

  public static final class string {
    public static int domain_ui_grownups_clip_play = 2132018735;

    public static int domain_ui_grownups_clip_play_locked = 2132018736;

    public static int domain_ui_grownups_episode_number = 2132018739;

    public static int domain_ui_grownups_episode_play = 2132018741;

    public static int domain_ui_grownups_episode_play_locked = 2132018742;

    public static int domain_ui_grownups_episode_subtitle_number = 2132018745;

    public static int domain_ui_grownups_episode_subtitle_season = 2132018747;

    public static int domain_ui_grownups_event = 2132018749;

    public static int domain_ui_grownups_event_coming_date = 2132018750;

    public static int domain_ui_grownups_event_live_today = 2132018752;

    public static int domain_ui_grownups_season_number = 2132018755;

    public static int domain_ui_grownups_season_number_episode_number = 2132018756;

    public static int domain_ui_grownups_specials = 2132018759;

    private string() { }
  }
}
