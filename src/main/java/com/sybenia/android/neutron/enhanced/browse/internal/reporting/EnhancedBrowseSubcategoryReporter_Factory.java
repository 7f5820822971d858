/*
 * Creates EnhancedBrowseSubcategoryReporter objects from five dependencies. Four of them are the
 * same page view reporter, browse page data factory, details page data factory and navigation
 * reporter that EnhancedBrowseReporter_Factory takes, and the fifth is a Tracker. Providers are
 * stored at construction and resolved only when get() runs, which hands the results to newInstance
 * in constructor order. The static create and newInstance mirror the constructor and get() for
 * callers holding providers or ready-made objects respectively.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.reporting;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnhancedBrowseSubcategoryReporter_Factory implements Factory<EnhancedBrowseSubcategoryReporter> {
  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<EnhancedBrowsePageDataFactory> enhancedBrowsePageDataFactoryProvider;

  private final Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider;

  /**
   * The Tracker is the one dependency not shared with EnhancedBrowseReporter_Factory. In every
   * parameter list here it sits fourth, between the details page data factory and the navigation
   * reporter.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public EnhancedBrowseSubcategoryReporter_Factory(
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<EnhancedBrowsePageDataFactory> enhancedBrowsePageDataFactoryProvider,
      Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider,
      Provider<Tracker> trackerProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.enhancedBrowsePageDataFactoryProvider = enhancedBrowsePageDataFactoryProvider;
    this.detailsEdenPageDataFactoryProvider = detailsEdenPageDataFactoryProvider;
    this.trackerProvider = trackerProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public EnhancedBrowseSubcategoryReporter get() {
    // Arguments are evaluated left to right, so the Tracker provider is asked after the two page
    // data factory providers and before the navigation reporter provider. Each call returns a new
    // reporter.
    return newInstance(pageViewReporterProvider.get(), enhancedBrowsePageDataFactoryProvider.get(), detailsEdenPageDataFactoryProvider.get(), trackerProvider.get(), navigationClickedReporterProvider.get());
  }

  public static EnhancedBrowseSubcategoryReporter_Factory create(
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<EnhancedBrowsePageDataFactory> enhancedBrowsePageDataFactoryProvider,
      Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider,
      Provider<Tracker> trackerProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new EnhancedBrowseSubcategoryReporter_Factory(pageViewReporterProvider, enhancedBrowsePageDataFactoryProvider, detailsEdenPageDataFactoryProvider, trackerProvider, navigationClickedReporterProvider);
  }

  public static EnhancedBrowseSubcategoryReporter newInstance(PageViewReporter pageViewReporter,
      EnhancedBrowsePageDataFactory enhancedBrowsePageDataFactory,
      DetailsEdenPageDataFactory detailsEdenPageDataFactory, Tracker tracker,
      NavigationClickedReporter navigationClickedReporter) {
    // Tracker is passed fourth, matching the constructor's parameter order.
    return new EnhancedBrowseSubcategoryReporter(pageViewReporter, enhancedBrowsePageDataFactory, detailsEdenPageDataFactory, tracker, navigationClickedReporter);
  }
}
