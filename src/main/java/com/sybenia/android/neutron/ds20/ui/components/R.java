package com.sybenia.android.neutron.ds20.ui.components;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int carouselEndItemGap = 2130968766;
    public static int carouselFirstItemGap = 2130968767;
    public static int firstItemGap = 2130969178;
    public static int lastItemGap = 2130969416;
    public static int paladinFilterStyle = 2130969710;
    public static int showLinkInList = 2130969892;
    public static int titleMarginStart = 2130970125;
    public static int widthType = 2130970258;

    private attr() {
    }
  }

  public static final class dimen {
    public static int ds2_carousel_item_spacing = 2131165707;
    public static int ds2_carousel_link_end_margin = 2131165708;
    public static int ds2_carousel_recycler_view_top_margin = 2131165709;
    public static int ds2_filter_border_width = 2131165740;
    public static int ds2_filter_corner_radius = 2131165741;
    public static int ds2_filter_group_spacing = 2131165742;
    public static int ds2_filter_padding_bottom = 2131165743;
    public static int ds2_filter_padding_horizontal = 2131165744;
    public static int ds2_filter_padding_top = 2131165745;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int ds2_filter_background = 2131231106;
    public static int ds2_filter_background_disabled = 2131231107;
    public static int ds2_filter_background_enabled = 2131231108;
    public static int ds2_filter_background_focused = 2131231109;
    public static int ds2_filter_background_selected = 2131231110;

    private drawable() {
    }
  }

  public static final class id {
    public static int FIXED = 2131427335;
    public static int WRAP = 2131427374;
    public static int itemTitle = 2131428495;
    public static int link = 2131428585;
    public static int recyclerView = 2131429098;
    public static int title = 2131429460;

    private id() {
    }
  }

  public static final class layout {
    public static int paladin_carousel_basic = 2131624412;
    public static int paladin_carousel_item = 2131624413;
    public static int paladin_carousel_item_16x9_lrg = 2131624414;
    public static int paladin_carousel_item_16x9_std = 2131624415;
    public static int paladin_carousel_item_2x3_lrg = 2131624416;
    public static int paladin_carousel_item_2x3_std = 2131624417;
    public static int paladin_carousel_item_link_16x9_lrg = 2131624418;
    public static int paladin_carousel_item_link_16x9_std = 2131624419;
    public static int paladin_carousel_item_link_2x3_lrg = 2131624420;
    public static int paladin_carousel_item_link_2x3_std = 2131624421;
    public static int paladin_filter_fixed_item = 2131624428;
    public static int paladin_filter_horizontal = 2131624429;
    public static int paladin_filter_item = 2131624430;
    public static int paladin_filter_vertical = 2131624431;

    private layout() {
    }
  }

  public static final class style {
    public static int CarouselLink = 2132083227;
    public static int CarouselTitle = 2132083228;
    public static int Filter = 2132083292;
    public static int Filter_Fixed = 2132083293;
    public static int PaladinFilter = 2132083429;

    private style() {
    }
  }

  public static final class styleable {
    public static int[] BasePaladinCarousel = {
      2130968766, 2130968767, 2130969892, 2130970125
    };
    public static int BasePaladinCarousel_carouselEndItemGap = 0;
    public static int BasePaladinCarousel_carouselFirstItemGap = 1;
    public static int BasePaladinCarousel_showLinkInList = 2;
    public static int BasePaladinCarousel_titleMarginStart = 3;

    public static int[] BasePaladinFilter = {
      16842948, 16843095, 2130969178, 2130969416,
      2130970258
    };
    public static int BasePaladinFilter_android_maxEms = 1;
    public static int BasePaladinFilter_android_orientation = 0;
    public static int BasePaladinFilter_firstItemGap = 2;
    public static int BasePaladinFilter_lastItemGap = 3;
    public static int BasePaladinFilter_widthType = 4;

    private styleable() {
    }
  }
}
