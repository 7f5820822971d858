package com.sybenia.android.neutron.enhancedcards;

public final class R {
  private R() { }

  public static final class drawable {
    public static int common_ic_live_stream=0x7f08013c;

    public static int enhanced_card_ic_live=0x7f0801eb;

    public static int enhanced_card_ic_lock=0x7f0801ec;

    public static int tertiary_data_ic_audio_description=0x7f08049b;

    public static int tertiary_data_ic_subtitles=0x7f08049c;

    private drawable() { }
  }

  public static final class string {
    public static int enhanced_card_episode_subtitle_season_episode_template=0x7f140683;

    public static int enhanced_card_episode_subtitle_template=0x7f140685;

    public static int enhanced_card_episode_subtitle_title_template=0x7f140687;

    public static int enhanced_card_live=0x7f140689;

    public static int enhanced_card_new_ribbon=0x7f14068a;

    public static int enhanced_card_sign_in=0x7f14068c;

    public static int tertiary_data_clip=0x7f140e06;

    public static int tertiary_data_collection=0x7f140e08;

    public static int tertiary_data_collection_items_count=0x7f140e09;

    public static int tertiary_data_movie=0x7f140e0c;

    public static int tertiary_data_series=0x7f140e0e;

    public static int tertiary_data_special=0x7f140e10;

    private string() { }
  }
}
