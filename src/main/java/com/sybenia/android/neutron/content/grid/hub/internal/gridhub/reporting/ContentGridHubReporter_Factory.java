/*
 * Dagger factory for ContentGridHubReporter. It stores eight providers: page-view and
 * navigation-click reporters, two Eden page-data factories, a Bento page-name factory, the screen
 * type, a Tracker and a nav-id parameter updater. Each get() takes one value from every provider
 * and passes them to newInstance, which calls the reporter constructor. create wraps the
 * constructor, and newInstance lets callers build a reporter from values they already hold.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.gridhub.reporting;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.contetgridhub.ContentGridHubEdenPageDataFactory;
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory;
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentGridHubReporter_Factory implements Factory<ContentGridHubReporter> {
  /**
   * Providers are kept unresolved and asked only in get(), so building this factory does not
   * create any reporter dependency.
   */
  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider;

  /**
   * Two page-data factories are injected side by side, one typed for details pages and one for the
   * grid hub, and both reach the reporter.
   */
  private final Provider<ContentGridHubEdenPageDataFactory> contentGridHubEdenPageDataFactoryProvider;

  private final Provider<ContentGridHubBentoPageNameFactory> bentoPageNameFactoryProvider;

  private final Provider<ScreenType> screenTypeProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  /**
   * Takes the providers in the same order in which newInstance takes values; the constructor only
   * stores them.
   */
  public ContentGridHubReporter_Factory(Provider<PageViewReporter> pageViewReporterProvider,
      Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider,
      Provider<ContentGridHubEdenPageDataFactory> contentGridHubEdenPageDataFactoryProvider,
      Provider<ContentGridHubBentoPageNameFactory> bentoPageNameFactoryProvider,
      Provider<ScreenType> screenTypeProvider, Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.detailsEdenPageDataFactoryProvider = detailsEdenPageDataFactoryProvider;
    this.contentGridHubEdenPageDataFactoryProvider = contentGridHubEdenPageDataFactoryProvider;
    this.bentoPageNameFactoryProvider = bentoPageNameFactoryProvider;
    this.screenTypeProvider = screenTypeProvider;
    this.trackerProvider = trackerProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public ContentGridHubReporter get() {
    // Arguments are evaluated left to right, so the providers are asked in field order. Each call
    // yields a new ContentGridHubReporter, and unscoped providers may supply new dependencies each
    // time.
    return newInstance(pageViewReporterProvider.get(), detailsEdenPageDataFactoryProvider.get(), contentGridHubEdenPageDataFactoryProvider.get(), bentoPageNameFactoryProvider.get(), screenTypeProvider.get(), trackerProvider.get(), navIdParamUpdaterProvider.get(), navigationClickedReporterProvider.get());
  }

  /**
   * Static form of the constructor; no provider is called here.
   */
  public static ContentGridHubReporter_Factory create(
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider,
      Provider<ContentGridHubEdenPageDataFactory> contentGridHubEdenPageDataFactoryProvider,
      Provider<ContentGridHubBentoPageNameFactory> bentoPageNameFactoryProvider,
      Provider<ScreenType> screenTypeProvider, Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new ContentGridHubReporter_Factory(pageViewReporterProvider, detailsEdenPageDataFactoryProvider, contentGridHubEdenPageDataFactoryProvider, bentoPageNameFactoryProvider, screenTypeProvider, trackerProvider, navIdParamUpdaterProvider, navigationClickedReporterProvider);
  }

  /**
   * Values go by position to the ContentGridHubReporter constructor, so this parameter order, from
   * pageViewReporter to navigationClickedReporter, must follow that constructor's list.
   */
  public static ContentGridHubReporter newInstance(PageViewReporter pageViewReporter,
      DetailsEdenPageDataFactory detailsEdenPageDataFactory,
      ContentGridHubEdenPageDataFactory contentGridHubEdenPageDataFactory,
      ContentGridHubBentoPageNameFactory bentoPageNameFactory, ScreenType screenType,
      Tracker tracker, NavIdParamUpdater navIdParamUpdater,
      NavigationClickedReporter navigationClickedReporter) {
    return new ContentGridHubReporter(pageViewReporter, detailsEdenPageDataFactory, contentGridHubEdenPageDataFactory, bentoPageNameFactory, screenType, tracker, navIdParamUpdater, navigationClickedReporter);
  }
}
