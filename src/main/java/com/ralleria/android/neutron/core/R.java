package com.ralleria.android.neutron.core;

public final class R {
  private R() {
  }

  public static final class array {
    public static int config_feeds_api_versions=0x7f030003;

    private array() {
    }
  }

  public static final class drawable {
    public static int core_geo_error_icon=0x7f080140;

    public static int core_network_error_icon=0x7f080142;

    public static int core_obsolete_app_version_icon=0x7f080144;

    private drawable() {
    }
  }

  public static final class string {
    public static int api_type_dev_eu=0x7f140283;

    public static int api_type_dev_global=0x7f140284;

    public static int api_type_live_eu=0x7f140285;

    public static int api_type_live_global=0x7f140286;

    public static int api_type_localhost=0x7f140287;

    public static int api_type_qa_eu=0x7f140288;

    public static int api_type_qa_global=0x7f140289;

    public static int api_type_staging_eu=0x7f14028a;

    public static int api_type_staging_global=0x7f14028b;

    public static int config_country_detection=0x7f140511;

    public static int config_feeds_store_amazon=0x7f140512;

    public static int config_feeds_store_google=0x7f140513;

    public static int core_geo_error_dialog_app_name=0x7f14055b;

    public static int core_geo_error_dialog_message=0x7f14055d;

    public static int core_geo_error_dialog_title=0x7f14055f;

    public static int core_language_tag=0x7f140561;

    private string() {
    }
  }
}
