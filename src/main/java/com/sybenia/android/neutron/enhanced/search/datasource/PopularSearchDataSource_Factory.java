/*
 * Supplies PopularSearchDataSource instances for Dagger and needs only a paged-list factory
 * provider; get() resolves that provider and forwards the value to newInstance, which calls the
 * constructor.
 */
package com.sybenia.android.neutron.enhanced.search.datasource;

import com.ralleria.android.neutron.modulesapi.domain.usecase.module.UniversalItemPagedListFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularSearchDataSource_Factory implements Factory<PopularSearchDataSource> {
  private final Provider<UniversalItemPagedListFactory> pagedListFactoryProvider;

  public PopularSearchDataSource_Factory(
      Provider<UniversalItemPagedListFactory> pagedListFactoryProvider) {
    this.pagedListFactoryProvider = pagedListFactoryProvider;
  }

  @Override
  public PopularSearchDataSource get() {
    // A fresh data source is built on every call, wrapping whatever the provider returns at that
    // moment.
    return newInstance(pagedListFactoryProvider.get());
  }

  public static PopularSearchDataSource_Factory create(
      Provider<UniversalItemPagedListFactory> pagedListFactoryProvider) {
    return new PopularSearchDataSource_Factory(pagedListFactoryProvider);
  }

  public static PopularSearchDataSource newInstance(
      UniversalItemPagedListFactory pagedListFactory) {
    return new PopularSearchDataSource(pagedListFactory);
  }
}
