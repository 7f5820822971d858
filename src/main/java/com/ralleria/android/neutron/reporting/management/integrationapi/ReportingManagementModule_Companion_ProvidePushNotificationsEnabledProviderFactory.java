/*
 * Supplies PushNotificationsEnabledProvider by combining a GDPRTrackerState with the SplashConfig
 * through ReportingManagementModule.Companion.providePushNotificationsEnabledProvider. The
 * GDPRTrackerState it consumes is itself a binding that ReportingManagementModule also provides
 * from OneTrust. Resolving this factory can therefore pull in that whole chain.
 */
package com.ralleria.android.neutron.reporting.management.integrationapi;

import com.ralleria.android.neutron.modulesapi.reportingmanagement.PushNotificationsEnabledProvider;
import com.ralleria.android.neutron.modulesapi.splash.SplashConfig;
import com.quadafen.android.cmp.GDPRTrackerState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportingManagementModule_Companion_ProvidePushNotificationsEnabledProviderFactory implements Factory<PushNotificationsEnabledProvider> {
  private final Provider<GDPRTrackerState> gdprTrackerStateProvider;

  private final Provider<SplashConfig> splashConfigProvider;

  public ReportingManagementModule_Companion_ProvidePushNotificationsEnabledProviderFactory(
      Provider<GDPRTrackerState> gdprTrackerStateProvider,
      Provider<SplashConfig> splashConfigProvider) {
    this.gdprTrackerStateProvider = gdprTrackerStateProvider;
    this.splashConfigProvider = splashConfigProvider;
  }

  @Override
  public PushNotificationsEnabledProvider get() {
    // Both inputs are fetched fresh on every call. If the GDPRTrackerState binding is unscoped,
    // each call therefore rebuilds it as well.
    return providePushNotificationsEnabledProvider(gdprTrackerStateProvider.get(), splashConfigProvider.get());
  }

  public static ReportingManagementModule_Companion_ProvidePushNotificationsEnabledProviderFactory create(
      Provider<GDPRTrackerState> gdprTrackerStateProvider,
      Provider<SplashConfig> splashConfigProvider) {
    return new ReportingManagementModule_Companion_ProvidePushNotificationsEnabledProviderFactory(gdprTrackerStateProvider, splashConfigProvider);
  }

  public static PushNotificationsEnabledProvider providePushNotificationsEnabledProvider(
      GDPRTrackerState gdprTrackerState, SplashConfig splashConfig) {
    // A null provider returned by the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ReportingManagementModule.Companion.providePushNotificationsEnabledProvider(gdprTrackerState, splashConfig));
  }
}
