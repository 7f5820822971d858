package com.ralleria.android.neutron.related;

public final class R {
  private R() {
  }

  public static final class color {
    public static int related_item_border = 2131100939;

    private color() {
    }
  }

  public static final class dimen {
    public static int related_container_height = 2131167009;

    public static int related_container_initial_padding = 2131167010;

    public static int related_item_image_height = 2131167011;

    public static int related_item_image_width = 2131167012;

    public static int related_item_radius = 2131167013;

    public static int related_item_shadow_size_height = 2131167014;

    public static int related_item_shadow_size_width = 2131167015;

    public static int related_item_width = 2131167016;

    private dimen() {
    }
  }

  public static final class id {
    public static int related_item = 2131429103;

    public static int related_item_image = 2131429105;

    public static int related_item_selected_border = 2131429107;

    private id() {
    }
  }

  public static final class layout {
    public static int item_related = 2131624205;

    private layout() {
    }
  }
}
