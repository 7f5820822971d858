/*
 * Builds DetailsPageReporter instances through the Dagger Factory interface, holding one
 * javax.inject Provider for each of the reporter's eight constructor dependencies. The object
 * graph calls create once with the providers and then calls get whenever a reporter is needed. get
 * resolves every provider and hands the values to newInstance, which calls the DetailsPageReporter
 * constructor directly. The fields keep providers rather than values, so nothing is looked up
 * while the factory is built. The factory caches no result, so each get call constructs a new
 * reporter.
 */
package com.sybenia.android.neutron.details.common.reporting;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory;
import com.ralleria.android.neutron.modulesapi.details.DetailsPageMapper;
import com.ralleria.android.neutron.modulesapi.details.DetailsPageNameFactory;
import com.ralleria.android.neutron.modulesapi.details.DetailsPageTypeFactory;
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsPageReporter_Factory implements Factory<DetailsPageReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider;

  private final Provider<DetailsPageNameFactory> pageNameFactoryProvider;

  private final Provider<DetailsPageTypeFactory> pageTypeFactoryProvider;

  /**
   * This provider supplies the DetailsPageMapper that the constructor takes as its pageBuilder
   * argument.
   */
  private final Provider<DetailsPageMapper> pageBuilderProvider;

  private final Provider<PlayerEdenPageDataFactory> playerEdenPageDataFactoryProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  /**
   * Stores the providers exactly as passed, with no null checks, so a null provider shows up only
   * as a NullPointerException when get first calls it.
   */
  public DetailsPageReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider,
      Provider<DetailsPageNameFactory> pageNameFactoryProvider,
      Provider<DetailsPageTypeFactory> pageTypeFactoryProvider,
      Provider<DetailsPageMapper> pageBuilderProvider,
      Provider<PlayerEdenPageDataFactory> playerEdenPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.detailsEdenPageDataFactoryProvider = detailsEdenPageDataFactoryProvider;
    this.pageNameFactoryProvider = pageNameFactoryProvider;
    this.pageTypeFactoryProvider = pageTypeFactoryProvider;
    this.pageBuilderProvider = pageBuilderProvider;
    this.playerEdenPageDataFactoryProvider = playerEdenPageDataFactoryProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in constructor order, the
   * tracker first and the navigation-clicked reporter last. If any provider throws, the later ones
   * are never asked and no reporter is built.
   */
  @Override
  public DetailsPageReporter get() {
    return newInstance(trackerProvider.get(), pageViewReporterProvider.get(), detailsEdenPageDataFactoryProvider.get(), pageNameFactoryProvider.get(), pageTypeFactoryProvider.get(), pageBuilderProvider.get(), playerEdenPageDataFactoryProvider.get(), navigationClickedReporterProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, letting the graph obtain the factory
   * through a method rather than new.
   */
  public static DetailsPageReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider,
      Provider<DetailsPageNameFactory> pageNameFactoryProvider,
      Provider<DetailsPageTypeFactory> pageTypeFactoryProvider,
      Provider<DetailsPageMapper> pageBuilderProvider,
      Provider<PlayerEdenPageDataFactory> playerEdenPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new DetailsPageReporter_Factory(trackerProvider, pageViewReporterProvider, detailsEdenPageDataFactoryProvider, pageNameFactoryProvider, pageTypeFactoryProvider, pageBuilderProvider, playerEdenPageDataFactoryProvider, navigationClickedReporterProvider);
  }

  /**
   * Builds a reporter from dependencies the caller already holds and bypasses the providers
   * entirely. The parameter order matches the DetailsPageReporter constructor and must keep
   * matching it if that constructor changes.
   */
  public static DetailsPageReporter newInstance(Tracker tracker, PageViewReporter pageViewReporter,
      DetailsEdenPageDataFactory detailsEdenPageDataFactory, DetailsPageNameFactory pageNameFactory,
      DetailsPageTypeFactory pageTypeFactory, DetailsPageMapper pageBuilder,
      PlayerEdenPageDataFactory playerEdenPageDataFactory,
      NavigationClickedReporter navigationClickedReporter) {
    return new DetailsPageReporter(tracker, pageViewReporter, detailsEdenPageDataFactory, pageNameFactory, pageTypeFactory, pageBuilder, playerEdenPageDataFactory, navigationClickedReporter);
  }
}
