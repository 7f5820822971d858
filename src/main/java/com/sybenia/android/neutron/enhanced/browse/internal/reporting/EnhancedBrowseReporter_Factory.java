/*
 * Creates EnhancedBrowseReporter objects wired with a PageViewReporter, an
 * EnhancedBrowsePageDataFactory, a DetailsEdenPageDataFactory and a NavigationClickedReporter. The
 * four providers are stored at construction and consulted only inside get(), which resolves them
 * and delegates to newInstance. create is a static wrapper around the constructor, and newInstance
 * lets code that already holds the four objects build a reporter without providers.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.reporting;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnhancedBrowseReporter_Factory implements Factory<EnhancedBrowseReporter> {
  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<EnhancedBrowsePageDataFactory> enhancedBrowsePageDataFactoryProvider;

  private final Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building this factory
   * never triggers dependency creation.
   */
  public EnhancedBrowseReporter_Factory(Provider<PageViewReporter> pageViewReporterProvider,
      Provider<EnhancedBrowsePageDataFactory> enhancedBrowsePageDataFactoryProvider,
      Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.enhancedBrowsePageDataFactoryProvider = enhancedBrowsePageDataFactoryProvider;
    this.detailsEdenPageDataFactoryProvider = detailsEdenPageDataFactoryProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public EnhancedBrowseReporter get() {
    // Java evaluates the arguments left to right, so the providers are asked in declaration order:
    // page view reporter, page data factory, details page data factory, then navigation reporter.
    // Every call yields a new EnhancedBrowseReporter. The dependencies inside it may still be
    // shared if their providers return the same objects.
    return newInstance(pageViewReporterProvider.get(), enhancedBrowsePageDataFactoryProvider.get(), detailsEdenPageDataFactoryProvider.get(), navigationClickedReporterProvider.get());
  }

  public static EnhancedBrowseReporter_Factory create(
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<EnhancedBrowsePageDataFactory> enhancedBrowsePageDataFactoryProvider,
      Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new EnhancedBrowseReporter_Factory(pageViewReporterProvider, enhancedBrowsePageDataFactoryProvider, detailsEdenPageDataFactoryProvider, navigationClickedReporterProvider);
  }

  public static EnhancedBrowseReporter newInstance(PageViewReporter pageViewReporter,
      EnhancedBrowsePageDataFactory enhancedBrowsePageDataFactory,
      DetailsEdenPageDataFactory detailsEdenPageDataFactory,
      NavigationClickedReporter navigationClickedReporter) {
    // No null checks are made here; whatever the caller passes goes straight to the
    // EnhancedBrowseReporter constructor.
    return new EnhancedBrowseReporter(pageViewReporter, enhancedBrowsePageDataFactory, detailsEdenPageDataFactory, navigationClickedReporter);
  }
}
