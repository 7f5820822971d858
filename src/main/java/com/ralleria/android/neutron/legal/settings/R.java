package com.ralleria.android.neutron.legal.settings;

public final class R {
  private R() {
  }

  public static final class color {
    public static int settings_switch_off = 0x7f060519;

    public static int settings_switch_on = 0x7f06051a;

    private color() {
    }
  }

  public static final class dimen {
    public static int legal_content_width = 0x7f070460;

    public static int match_parent = 0x7f07051c;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int more = 0x7f0803d3;

    private drawable() {
    }
  }

  public static final class id {
    public static int legal_content = 0x7f0b04d4;

    public static int legal_document = 0x7f0b04d5;

    public static int legal_document_nav_graph = 0x7f0b04d6;

    public static int paladin_toolbar = 0x7f0b062e;

    public static int scroll_container = 0x7f0b0721;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_legal = 0x7f0e00d6;

    private layout() {
    }
  }

  public static final class navigation {
    public static int legal_document_nav_graph = 0x7f11000f;

    private navigation() {
    }
  }

  public static final class style {
    public static int SettingsTheme = 0x7f15035e;

    private style() {
    }
  }
}
