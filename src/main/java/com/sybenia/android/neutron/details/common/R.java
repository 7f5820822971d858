package com.sybenia.android.neutron.details.common;

public final class R {
  private R() {
  }

  public static final class raw {
    public static int extras_or_episodes_button_sound = 2131951631;

    public static int quick_action_button_sound = 2131951651;

    public static int select_season_number_button_sound = 2131951658;

    public static int select_season_selector_button_sound = 2131951660;

    public static int select_video_item_button_sound = 2131951662;

    private raw() {
    }
  }

  public static final class drawable {
    public static int details_add_to_watchlist_icon = 2131231052;

    public static int details_remove_from_watchlist_icon = 2131231054;

    public static int enhanced_details_add_to_watchlist_icon = 2131231213;

    public static int enhanced_details_remove_from_watchlist_icon = 2131231217;

    public static int play_icon_with_circle = 2131231796;

    public static int quick_action_lock = 2131231862;

    public static int watchlist_add = 2131231929;

    public static int watchlist_add_focused = 2131231930;

    public static int watchlist_add_normal = 2131231931;

    public static int watchlist_add_tv = 2131231932;

    public static int watchlist_added = 2131231933;

    public static int watchlist_added_focused = 2131231934;

    public static int watchlist_added_normal = 2131231935;

    public static int watchlist_added_tv = 2131231936;

    private drawable() {
    }
  }

  public static final class string {
    public static int details_locked_content = 2132018636;

    public static int details_quick_action_editorial_resume_watching = 2132018641;

    public static int details_quick_action_editorial_watch_all = 2132018643;

    public static int details_quick_action_episode_play = 2132018645;

    public static int details_quick_action_episode_resume = 2132018647;

    public static int details_quick_action_episode_watch_next = 2132018649;

    public static int details_quick_action_event_resume_watching = 2132018651;

    public static int details_quick_action_event_watch_now = 2132018653;

    public static int details_quick_action_movie_resume_watching = 2132018655;

    public static int details_quick_action_movie_watch_now = 2132018657;

    public static int details_sign_in_to_watch = 2132018669;

    public static int details_watchlist_add_content_description = 2132018677;

    public static int details_watchlist_added_content_description = 2132018678;

    public static int enhanced_details_time_left_template = 2132018884;

    public static int watch_ep_number = 2132020956;

    private string() {
    }
  }
}
