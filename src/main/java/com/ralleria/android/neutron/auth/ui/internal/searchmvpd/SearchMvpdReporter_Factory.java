/*
 * Builds a SearchMvpdReporter for Dagger by taking one NavigationClickedReporter from its provider
 * and passing it to the constructor. Each get() asks the provider again and constructs a fresh
 * reporter, and the dependency is looked up only when get() runs, not when the factory is created.
 */
package com.ralleria.android.neutron.auth.ui.internal.searchmvpd;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMvpdReporter_Factory implements Factory<SearchMvpdReporter> {
  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public SearchMvpdReporter_Factory(
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public SearchMvpdReporter get() {
    return newInstance(navigationClickedReporterProvider.get());
  }

  public static SearchMvpdReporter_Factory create(
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new SearchMvpdReporter_Factory(navigationClickedReporterProvider);
  }

  public static SearchMvpdReporter newInstance(NavigationClickedReporter navigationClickedReporter) {
    return new SearchMvpdReporter(navigationClickedReporter);
  }
}
