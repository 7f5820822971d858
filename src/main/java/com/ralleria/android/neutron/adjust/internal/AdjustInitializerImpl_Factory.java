/*
 * Supplies AdjustInitializerImpl instances to Dagger from seven dependency providers. The factory
 * only stores the providers when it is built, and resolves them when get() is called. Six
 * dependencies are fetched right away and passed straight to the constructor. The
 * MarketingIdsUpdater is instead handed over as a caching Lazy, so it is not created until the
 * initializer first reads it. create() builds the factory from providers, and newInstance() is the
 * plain constructor call that get() uses and that code already holding the dependencies can call
 * directly.
 */
package com.ralleria.android.neutron.adjust.internal;

import com.ralleria.android.neutron.adjust.integrationapi.AdjustTracker;
import com.ralleria.android.neutron.modulesapi.bento.MarketingIdsUpdater;
import com.ralleria.android.neutron.modulesapi.eden.AppTrackingReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustInitializerImpl_Factory implements Factory<AdjustInitializerImpl> {
  private final Provider<AdjustConfigFactory> adjustConfigFactoryProvider;

  private final Provider<AdjustWrapper> adjustWrapperProvider;

  private final Provider<AdjustActivityLifecycleCallbacks> adjustActivityLifecycleCallbacksProvider;

  private final Provider<AdjustTracker> adjustTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<MarketingIdsUpdater> marketingIdsUpdaterProvider;

  private final Provider<AppTrackingReporter> appTrackingReporterProvider;

  /**
   * Only stores the seven providers. Nothing is resolved here, so building the factory does not
   * create any of the initializer's dependencies.
   */
  public AdjustInitializerImpl_Factory(
      Provider<AdjustConfigFactory> adjustConfigFactoryProvider,
      Provider<AdjustWrapper> adjustWrapperProvider,
      Provider<AdjustActivityLifecycleCallbacks> adjustActivityLifecycleCallbacksProvider,
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<MarketingIdsUpdater> marketingIdsUpdaterProvider,
      Provider<AppTrackingReporter> appTrackingReporterProvider) {
    this.adjustConfigFactoryProvider = adjustConfigFactoryProvider;
    this.adjustWrapperProvider = adjustWrapperProvider;
    this.adjustActivityLifecycleCallbacksProvider = adjustActivityLifecycleCallbacksProvider;
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.marketingIdsUpdaterProvider = marketingIdsUpdaterProvider;
    this.appTrackingReporterProvider = appTrackingReporterProvider;
  }

  @Override
  public AdjustInitializerImpl get() {
    // Every get() asks each provider again. Whether two initializers share a tracker, wrapper or
    // callbacks object therefore depends on how those providers are scoped, not on this class.
    return newInstance(
        adjustConfigFactoryProvider.get(),
        adjustWrapperProvider.get(),
        adjustActivityLifecycleCallbacksProvider.get(),
        adjustTrackerProvider.get(),
        trackerProvider.get(),
        DoubleCheck.lazy(marketingIdsUpdaterProvider),
        appTrackingReporterProvider.get());
  }

  public static AdjustInitializerImpl_Factory create(
      Provider<AdjustConfigFactory> adjustConfigFactoryProvider,
      Provider<AdjustWrapper> adjustWrapperProvider,
      Provider<AdjustActivityLifecycleCallbacks> adjustActivityLifecycleCallbacksProvider,
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<MarketingIdsUpdater> marketingIdsUpdaterProvider,
      Provider<AppTrackingReporter> appTrackingReporterProvider) {
    return new AdjustInitializerImpl_Factory(
        adjustConfigFactoryProvider,
        adjustWrapperProvider,
        adjustActivityLifecycleCallbacksProvider,
        adjustTrackerProvider,
        trackerProvider,
        marketingIdsUpdaterProvider,
        appTrackingReporterProvider);
  }

  /**
   * Performs no null checks and no wrapping. It forwards the arguments in the order the
   * AdjustInitializerImpl constructor takes them, so a reordered constructor must be matched here.
   */
  public static AdjustInitializerImpl newInstance(AdjustConfigFactory adjustConfigFactory,
      AdjustWrapper adjustWrapper, AdjustActivityLifecycleCallbacks adjustActivityLifecycleCallbacks,
      AdjustTracker adjustTracker, Tracker tracker,
      Lazy<MarketingIdsUpdater> marketingIdsUpdater, AppTrackingReporter appTrackingReporter) {
    return new AdjustInitializerImpl(adjustConfigFactory, adjustWrapper, adjustActivityLifecycleCallbacks, adjustTracker, tracker, marketingIdsUpdater, appTrackingReporter);
  }
}
