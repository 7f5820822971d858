package com.ralleria.android.neutron.subscription.commons;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int subscription_commons_selectable_sku_item_corner_radius = 2131167101;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int subscription_commons_arrow_right = 2131231891;

    public static int subscription_commons_check = 2131231892;

    public static int subscription_commons_radio_button_selector = 2131231893;

    public static int subscription_commons_selectable_sku_item_background = 2131231894;

    public static int subscription_commons_selectable_sku_item_background_selected = 2131231895;

    private drawable() {
    }
  }

  public static final class id {
    public static int arrow = 2131427531;

    public static int barrier = 2131427583;

    public static int discount_label = 2131428141;

    public static int full_price = 2131428317;

    public static int info = 2131428463;

    public static int plan_label = 2131428946;

    public static int price = 2131429025;

    public static int priceInfo = 2131429026;

    public static int selection = 2131429238;

    public static int tierSubtitle = 2131429453;

    public static int tierTitle = 2131429454;

    public static int title = 2131429460;

    private id() {
    }
  }

  public static final class layout {
    public static int subscription_commons_selectable_sku_details_item = 2131624513;

    public static int subscription_commons_sku_details_item = 2131624514;

    public static int subscription_commons_sku_details_text_only_item = 2131624515;

    public static int subscription_commons_sku_header_item = 2131624516;

    private layout() {
    }
  }

  public static final class string {
    public static int subscription_commons_avod_tier_subtitle_essential = 2132020640;

    public static int subscription_commons_avod_tier_subtitle_premium = 2132020642;

    public static int subscription_commons_avod_tier_title_essential = 2132020644;

    public static int subscription_commons_avod_tier_title_premium = 2132020646;

    public static int subscription_commons_content_description_sku_button = 2132020648;

    public static int subscription_commons_default_sku_title = 2132020650;

    public static int subscription_commons_notice_amazon_store = 2132020652;

    public static int subscription_commons_notice_amazon_store_instructions = 2132020653;

    public static int subscription_commons_notice_google_store = 2132020656;

    public static int subscription_commons_notice_google_store_instructions = 2132020657;

    public static int subscription_commons_sku_current_plan_label = 2132020660;

    public static int subscription_commons_sku_expiring_plan_label = 2132020662;

    public static int subscription_commons_subscribe = 2132020664;

    public static int subscription_commons_tier_subtitle_essential = 2132020666;

    public static int subscription_commons_tier_subtitle_premium = 2132020668;

    public static int subscription_commons_tier_title_essential = 2132020670;

    public static int subscription_commons_tier_title_premium = 2132020672;

    public static int subscription_commons_title_fallback = 2132020674;

    public static int subscription_commons_title_subtitle = 2132020676;

    private string() {
    }
  }
}
