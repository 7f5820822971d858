package com.sybenia.android.neutron.enhanced.details;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int enhanced_details_ic_audio_description = 2131231214;

    public static int enhanced_details_ic_lock = 2131231215;

    public static int enhanced_details_ic_subtitles = 2131231216;

    private drawable() {
    }
  }

  public static final class plurals {
    public static int enhanced_details_paladin_card_expiring_in_days = 2131886082;

    public static int enhanced_details_paladin_card_expiring_in_weeks = 2131886083;

    public static int enhanced_details_paladin_card_seasons = 2131886084;

    private plurals() {
    }
  }

  public static final class string {
    public static int enhanced_details_about_label = 2132018830;

    public static int enhanced_details_cast_label = 2132018832;

    public static int enhanced_details_collection = 2132018833;

    public static int enhanced_details_details = 2132018835;

    public static int enhanced_details_episode_enhanced_subtitle_template = 2132018837;

    public static int enhanced_details_episode_only_enhanced_subtitle_template = 2132018838;

    public static int enhanced_details_episode_title_template = 2132018839;

    public static int enhanced_details_episodes = 2132018841;

    public static int enhanced_details_error_retry_button_text = 2132018843;

    public static int enhanced_details_error_title = 2132018844;

    public static int enhanced_details_extras = 2132018846;

    public static int enhanced_details_full_show = 2132018848;

    public static int enhanced_details_genres_label = 2132018850;

    public static int enhanced_details_guidance_label = 2132018852;

    public static int enhanced_details_more_like_this = 2132018857;

    public static int enhanced_details_play = 2132018859;

    public static int enhanced_details_play_day_template = 2132018860;

    public static int enhanced_details_play_template = 2132018862;

    public static int enhanced_details_resume = 2132018865;

    public static int enhanced_details_resume_day_template = 2132018866;

    public static int enhanced_details_resume_template = 2132018868;

    public static int enhanced_details_season_with_number = 2132018871;

    public static int enhanced_details_see_less_action = 2132018872;

    public static int enhanced_details_see_less_placeholder = 2132018873;

    public static int enhanced_details_see_more_action = 2132018875;

    public static int enhanced_details_see_more_placeholder = 2132018876;

    public static int enhanced_details_sign_in = 2132018878;

    public static int enhanced_details_tertiary_data_collection = 2132018880;

    public static int enhanced_details_tertiary_data_collection_items_count = 2132018881;

    public static int enhanced_details_trailer_action = 2132018886;

    public static int enhanced_details_watch_now = 2132018888;

    private string() {
    }
  }
}
