/*
 * Builds SimpleDialogReporterFactory objects for the dependency graph from two providers, one for
 * page-view reporting and one for navigation-click reporting. The factory is obtained through
 * create or the constructor. Each get call then takes a value from both providers and passes them
 * to newInstance, which calls the constructor directly.
 */
package com.ralleria.android.neutron.commons.dialog;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleDialogReporterFactory_Factory implements Factory<SimpleDialogReporterFactory> {
  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public SimpleDialogReporterFactory_Factory(
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  /**
   * Both providers are asked again on every call, page-view first. Whether the reporters are
   * shared or new each time depends on how those providers are scoped.
   */
  @Override
  public SimpleDialogReporterFactory get() {
    return newInstance(pageViewReporterProvider.get(), navigationClickedReporterProvider.get());
  }

  public static SimpleDialogReporterFactory_Factory create(
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new SimpleDialogReporterFactory_Factory(pageViewReporterProvider, navigationClickedReporterProvider);
  }

  public static SimpleDialogReporterFactory newInstance(PageViewReporter pageViewReporter,
      NavigationClickedReporter navigationClickedReporter) {
    return new SimpleDialogReporterFactory(pageViewReporter, navigationClickedReporter);
  }
}
