/*
 * Supplies ReportingTrackersFlags derived from the injected FlavorConfig by delegating to
 * ReportingManagementModule.Companion.provideReportingTrackersFlags. create stores the single
 * provider. get resolves it and calls the static provideReportingTrackersFlags, which wraps the
 * module result in a non-null check.
 */
package com.ralleria.android.neutron.reporting.management.integrationapi;

import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;
import com.ralleria.android.neutron.modulesapi.reportingmanagement.ReportingTrackersFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportingManagementModule_Companion_ProvideReportingTrackersFlagsFactory implements Factory<ReportingTrackersFlags> {
  private final Provider<FlavorConfig> flavorConfigProvider;

  public ReportingManagementModule_Companion_ProvideReportingTrackersFlagsFactory(
      Provider<FlavorConfig> flavorConfigProvider) {
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public ReportingTrackersFlags get() {
    return provideReportingTrackersFlags(flavorConfigProvider.get());
  }

  public static ReportingManagementModule_Companion_ProvideReportingTrackersFlagsFactory create(
      Provider<FlavorConfig> flavorConfigProvider) {
    return new ReportingManagementModule_Companion_ProvideReportingTrackersFlagsFactory(flavorConfigProvider);
  }

  public static ReportingTrackersFlags provideReportingTrackersFlags(FlavorConfig flavorConfig) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers can rely on receiving a non-null flags object.
    return Preconditions.checkNotNullFromProvides(ReportingManagementModule.Companion.provideReportingTrackersFlags(flavorConfig));
  }
}
