/*
 * Builds FetchSearchDataSource objects for Dagger from three providers: an app-configuration
 * holder, a paged-list factory and a search reporter. The constructor only stores the providers,
 * and nothing is resolved until get() runs. get() then pulls one value from each provider and
 * hands them to newInstance. create() is the static way to build the factory, and newInstance()
 * builds the data source directly from values already in hand.
 */
package com.sybenia.android.neutron.enhanced.search.datasource;

import com.sybenia.android.neutron.enhanced.search.reporting.EnhancedSearchReporter;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.UniversalItemPagedListFactory;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchSearchDataSource_Factory implements Factory<FetchSearchDataSource> {
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<UniversalItemPagedListFactory> pagedListFactoryProvider;

  private final Provider<EnhancedSearchReporter> enhancedSearchReporterProvider;

  public FetchSearchDataSource_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<UniversalItemPagedListFactory> pagedListFactoryProvider,
      Provider<EnhancedSearchReporter> enhancedSearchReporterProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.pagedListFactoryProvider = pagedListFactoryProvider;
    this.enhancedSearchReporterProvider = enhancedSearchReporterProvider;
  }

  @Override
  public FetchSearchDataSource get() {
    // Each call resolves all three providers afresh, in parameter order, and returns a new data
    // source. Whether the dependencies themselves are shared between calls depends on how those
    // providers are bound.
    return newInstance(appConfigurationHolderProvider.get(), pagedListFactoryProvider.get(), enhancedSearchReporterProvider.get());
  }

  public static FetchSearchDataSource_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<UniversalItemPagedListFactory> pagedListFactoryProvider,
      Provider<EnhancedSearchReporter> enhancedSearchReporterProvider) {
    return new FetchSearchDataSource_Factory(appConfigurationHolderProvider, pagedListFactoryProvider, enhancedSearchReporterProvider);
  }

  /**
   * Calls the constructor with no null checks, so the arguments reach FetchSearchDataSource
   * exactly as passed.
   */
  public static FetchSearchDataSource newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder,
      UniversalItemPagedListFactory pagedListFactory, EnhancedSearchReporter enhancedSearchReporter) {
    return new FetchSearchDataSource(appConfigurationHolder, pagedListFactory, enhancedSearchReporter);
  }
}
