/*
 * Builds RestartButtonViewModelDelegate objects for Dagger. create wraps a quick access source
 * provider and a reporter provider in a factory. Each get call asks both providers for a value at
 * that moment and hands them to newInstance, which calls the constructor, so nothing is cached and
 * every get returns a new delegate.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess.restart;

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource;
import com.sybenia.android.neutron.enhanced.details.report.EnhancedDetailsReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestartButtonViewModelDelegate_Factory implements Factory<RestartButtonViewModelDelegate> {
  private final Provider<QuickAccessSource> quickAccessSourceProvider;

  private final Provider<EnhancedDetailsReporter> enhancedDetailsReporterProvider;

  public RestartButtonViewModelDelegate_Factory(
      Provider<QuickAccessSource> quickAccessSourceProvider,
      Provider<EnhancedDetailsReporter> enhancedDetailsReporterProvider) {
    this.quickAccessSourceProvider = quickAccessSourceProvider;
    this.enhancedDetailsReporterProvider = enhancedDetailsReporterProvider;
  }

  @Override
  public RestartButtonViewModelDelegate get() {
    // Providers are read in constructor parameter order, quick access source first and reporter
    // second; if the delegate's constructor changes its parameters, this call and newInstance must
    // change with it.
    return newInstance(quickAccessSourceProvider.get(), enhancedDetailsReporterProvider.get());
  }

  public static RestartButtonViewModelDelegate_Factory create(
      Provider<QuickAccessSource> quickAccessSourceProvider,
      Provider<EnhancedDetailsReporter> enhancedDetailsReporterProvider) {
    return new RestartButtonViewModelDelegate_Factory(quickAccessSourceProvider, enhancedDetailsReporterProvider);
  }

  public static RestartButtonViewModelDelegate newInstance(QuickAccessSource quickAccessSource,
      EnhancedDetailsReporter enhancedDetailsReporter) {
    return new RestartButtonViewModelDelegate(quickAccessSource, enhancedDetailsReporter);
  }
}
