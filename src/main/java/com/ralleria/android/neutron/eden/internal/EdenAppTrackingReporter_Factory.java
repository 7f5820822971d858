/*
 * Supplies EdenAppTrackingReporter objects by resolving an EdenTracker, an AdjustMarketingProvider
 * and a VisitorIdProvider and handing them to the reporter's constructor. create wraps the three
 * providers once, and get resolves them again on every call. newInstance performs the construction
 * for callers that hold the dependencies directly.
 */
package com.ralleria.android.neutron.eden.internal;

import com.ralleria.android.neutron.modulesapi.adjust.AdjustMarketingProvider;
import com.ralleria.android.neutron.modulesapi.adobe.VisitorIdProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EdenAppTrackingReporter_Factory implements Factory<EdenAppTrackingReporter> {
  private final Provider<EdenTracker> edenTrackerProvider;

  private final Provider<AdjustMarketingProvider> adjustMarketingIdsProvider;

  private final Provider<VisitorIdProvider> visitorIdProvider;

  public EdenAppTrackingReporter_Factory(Provider<EdenTracker> edenTrackerProvider,
      Provider<AdjustMarketingProvider> adjustMarketingIdsProvider,
      Provider<VisitorIdProvider> visitorIdProvider) {
    this.edenTrackerProvider = edenTrackerProvider;
    this.adjustMarketingIdsProvider = adjustMarketingIdsProvider;
    this.visitorIdProvider = visitorIdProvider;
  }

  @Override
  public EdenAppTrackingReporter get() {
    // All three dependencies are resolved before construction. If any provider throws, the
    // exception surfaces here and no reporter is created.
    return newInstance(edenTrackerProvider.get(), adjustMarketingIdsProvider.get(), visitorIdProvider.get());
  }

  public static EdenAppTrackingReporter_Factory create(Provider<EdenTracker> edenTrackerProvider,
      Provider<AdjustMarketingProvider> adjustMarketingIdsProvider,
      Provider<VisitorIdProvider> visitorIdProvider) {
    return new EdenAppTrackingReporter_Factory(edenTrackerProvider, adjustMarketingIdsProvider, visitorIdProvider);
  }

  public static EdenAppTrackingReporter newInstance(EdenTracker edenTracker,
      AdjustMarketingProvider adjustMarketingIds, VisitorIdProvider visitorIdProvider) {
    return new EdenAppTrackingReporter(edenTracker, adjustMarketingIds, visitorIdProvider);
  }
}
