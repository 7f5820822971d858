package com.sybenia.android.neutron.skippableroadblock.commons;

public final class R {
  private R() {
  }

  public static final class string {
    private string() {
    }

    public static int skippable_roadblock_brand_name = 2132020493;

    public static int skippable_roadblock_browse = 2132020495;

    public static int skippable_roadblock_exclusive_bullet_point = 2132020497;

    public static int skippable_roadblock_header = 2132020499;

    public static int skippable_roadblock_my_list_bullet_point = 2132020501;

    public static int skippable_roadblock_repeat_bullet_point = 2132020503;

    public static int skippable_roadblock_sign_in = 2132020505;

    public static int skippable_roadblock_sign_up = 2132020507;

    public static int skippable_roadblock_unlock_bullet_point = 2132020509;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int ic_close = 2131231330;
  }
}
