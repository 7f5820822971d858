/*
 * Builds ParentalPinReporter objects from three providers: PageViewReporter,
 * ParentalPinPageDataFactory and NavigationClickedReporter. The constructor only stores the
 * providers. Each get() resolves all three and passes them to newInstance, which constructs a new
 * ParentalPinReporter. create() is a static way to build the factory from the same providers.
 */
package com.ralleria.android.neutron.parentalpin.internal.reporting;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentalPinReporter_Factory implements Factory<ParentalPinReporter> {
  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<ParentalPinPageDataFactory> parentalPinPageDataFactoryProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public ParentalPinReporter_Factory(Provider<PageViewReporter> pageViewReporterProvider,
      Provider<ParentalPinPageDataFactory> parentalPinPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.parentalPinPageDataFactoryProvider = parentalPinPageDataFactoryProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public ParentalPinReporter get() {
    // Arguments are resolved left to right (page view, then page data factory, then navigation
    // click) and must line up with the parameter order of newInstance.
    return newInstance(pageViewReporterProvider.get(), parentalPinPageDataFactoryProvider.get(), navigationClickedReporterProvider.get());
  }

  public static ParentalPinReporter_Factory create(
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<ParentalPinPageDataFactory> parentalPinPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new ParentalPinReporter_Factory(pageViewReporterProvider, parentalPinPageDataFactoryProvider, navigationClickedReporterProvider);
  }

  /**
   * Builds a reporter directly from already-resolved dependencies, bypassing the providers; get()
   * routes through here, so both paths construct reporters the same way.
   */
  public static ParentalPinReporter newInstance(PageViewReporter pageViewReporter,
      ParentalPinPageDataFactory parentalPinPageDataFactory,
      NavigationClickedReporter navigationClickedReporter) {
    return new ParentalPinReporter(pageViewReporter, parentalPinPageDataFactory, navigationClickedReporter);
  }
}
