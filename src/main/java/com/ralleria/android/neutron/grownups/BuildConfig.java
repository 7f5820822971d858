package com.ralleria.android.neutron.grownups;

import com.zalravio.android.neutron.navigation.model.Browse;
import com.zalravio.android.neutron.navigation.model.EnhancedBrowse;
import com.zalravio.android.neutron.navigation.model.EnhancedSearch;
import com.zalravio.android.neutron.navigation.model.Games;
import com.zalravio.android.neutron.navigation.model.Home;
import com.zalravio.android.neutron.navigation.model.LiveTv;
import com.zalravio.android.neutron.navigation.model.NavBarScreen;
import com.zalravio.android.neutron.navigation.model.Profile;
import com.zalravio.android.neutron.navigation.model.Settings;

/**
 * Build constants of the grown-ups flavor (a debug build: its developer settings, LOCALHOST among
 * the feeds, can be switched).
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.ralleria.android.neutron";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "grownups";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  // The bottom navigation, in this order; screens that the remote configuration lacks are dropped (Browse or
  // EnhancedBrowse: the configuration's browse screen decides).
  public static final NavBarScreen[] NAVBAR_ITEMS = {
      Home.INSTANCE, Browse.INSTANCE, EnhancedBrowse.INSTANCE, LiveTv.INSTANCE, EnhancedSearch.INSTANCE,
      Games.INSTANCE, Settings.INSTANCE, Profile.INSTANCE
  };
}
