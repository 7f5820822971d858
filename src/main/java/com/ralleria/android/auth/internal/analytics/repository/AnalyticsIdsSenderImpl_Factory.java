/*
 * Builds AnalyticsIdsSenderImpl objects for a Dagger graph from the analytics-id store and the
 * platform WorkManager. On each get call, both providers are resolved and the results go to
 * newInstance, which calls the constructor.
 */
package com.ralleria.android.auth.internal.analytics.repository;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsIdsSenderImpl_Factory implements Factory<AnalyticsIdsSenderImpl> {
  private final Provider<AnalyticsIdsStore> analyticsIdsStoreProvider;

  private final Provider<WorkManager> workManagerProvider;

  public AnalyticsIdsSenderImpl_Factory(Provider<AnalyticsIdsStore> analyticsIdsStoreProvider,
      Provider<WorkManager> workManagerProvider) {
    this.analyticsIdsStoreProvider = analyticsIdsStoreProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public AnalyticsIdsSenderImpl get() {
    // The store comes first and WorkManager second, matching the constructor. Swapping the
    // provider arguments in create would not compile, because their types differ.
    return newInstance(analyticsIdsStoreProvider.get(), workManagerProvider.get());
  }

  public static AnalyticsIdsSenderImpl_Factory create(
      Provider<AnalyticsIdsStore> analyticsIdsStoreProvider,
      Provider<WorkManager> workManagerProvider) {
    return new AnalyticsIdsSenderImpl_Factory(analyticsIdsStoreProvider, workManagerProvider);
  }

  public static AnalyticsIdsSenderImpl newInstance(AnalyticsIdsStore analyticsIdsStore,
      WorkManager workManager) {
    return new AnalyticsIdsSenderImpl(analyticsIdsStore, workManager);
  }
}
