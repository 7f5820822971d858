/*
 * Builds AnalyticsIdsStoreImpl objects for a Dagger graph by wrapping whatever string key-value
 * store the idsStorageProvider yields. The store is resolved on each get call and passed through
 * newInstance to the constructor.
 */
package com.ralleria.android.auth.internal.analytics.repository;

import com.ralleria.android.auth.internal.base.repository.KeyValueStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsIdsStoreImpl_Factory implements Factory<AnalyticsIdsStoreImpl> {
  private final Provider<KeyValueStore<String>> idsStorageProvider;

  public AnalyticsIdsStoreImpl_Factory(Provider<KeyValueStore<String>> idsStorageProvider) {
    this.idsStorageProvider = idsStorageProvider;
  }

  @Override
  public AnalyticsIdsStoreImpl get() {
    // Every call returns a new wrapper object, even when the underlying KeyValueStore binding
    // resolves to a shared instance.
    return newInstance(idsStorageProvider.get());
  }

  public static AnalyticsIdsStoreImpl_Factory create(
      Provider<KeyValueStore<String>> idsStorageProvider) {
    return new AnalyticsIdsStoreImpl_Factory(idsStorageProvider);
  }

  public static AnalyticsIdsStoreImpl newInstance(KeyValueStore<String> idsStorage) {
    return new AnalyticsIdsStoreImpl(idsStorage);
  }
}
