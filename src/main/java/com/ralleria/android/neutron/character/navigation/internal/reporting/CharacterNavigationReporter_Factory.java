/*
 * Creates CharacterNavigationReporter instances for Dagger from five providers: a Tracker, two
 * details-page factories, a home page-data factory and a NavigationClickedReporter. The
 * constructor only saves the providers. get() resolves them left to right and feeds the results to
 * newInstance, which calls the reporter's constructor, so every get() yields a new reporter.
 */
package com.ralleria.android.neutron.character.navigation.internal.reporting;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory;
import com.ralleria.android.neutron.modulesapi.details.DetailsPageNameFactory;
import com.ralleria.android.neutron.modulesapi.home.HomeEdenPageDataFactory;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharacterNavigationReporter_Factory implements Factory<CharacterNavigationReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider;

  /**
   * Holds DetailsPageNameFactory despite the shorter field name. Its value is passed third, right
   * after DetailsEdenPageDataFactory.
   */
  private final Provider<DetailsPageNameFactory> pageNameFactoryProvider;

  private final Provider<HomeEdenPageDataFactory> homeEdenPageDataFactoryProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public CharacterNavigationReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider,
      Provider<DetailsPageNameFactory> pageNameFactoryProvider,
      Provider<HomeEdenPageDataFactory> homeEdenPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    // No provider is called here, so building the factory cannot fail on a dependency; failures
    // appear only at get().
    this.trackerProvider = trackerProvider;
    this.detailsEdenPageDataFactoryProvider = detailsEdenPageDataFactoryProvider;
    this.pageNameFactoryProvider = pageNameFactoryProvider;
    this.homeEdenPageDataFactoryProvider = homeEdenPageDataFactoryProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  /**
   * Resolves the Tracker first and the NavigationClickedReporter last. A provider that throws
   * stops the chain, and no reporter is created.
   */
  @Override
  public CharacterNavigationReporter get() {
    return newInstance(trackerProvider.get(), detailsEdenPageDataFactoryProvider.get(), pageNameFactoryProvider.get(), homeEdenPageDataFactoryProvider.get(), navigationClickedReporterProvider.get());
  }

  /**
   * Static route to the constructor, keeping the same five-provider order.
   */
  public static CharacterNavigationReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider,
      Provider<DetailsPageNameFactory> pageNameFactoryProvider,
      Provider<HomeEdenPageDataFactory> homeEdenPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new CharacterNavigationReporter_Factory(trackerProvider, detailsEdenPageDataFactoryProvider, pageNameFactoryProvider, homeEdenPageDataFactoryProvider, navigationClickedReporterProvider);
  }

  /**
   * Builds a reporter from values already at hand. get() also relies on this method, so both paths
   * share one construction call.
   */
  public static CharacterNavigationReporter newInstance(Tracker tracker,
      DetailsEdenPageDataFactory detailsEdenPageDataFactory,
      DetailsPageNameFactory pageNameFactory,
      HomeEdenPageDataFactory homeEdenPageDataFactory,
      NavigationClickedReporter navigationClickedReporter) {
    return new CharacterNavigationReporter(tracker, detailsEdenPageDataFactory, pageNameFactory, homeEdenPageDataFactory, navigationClickedReporter);
  }
}
