/*
 * Produces PagesViewModel instances for Dagger from twelve Providers. They supply a PagesProvider,
 * the UniversalItem, the season selector and search shared-state publishers, a search report
 * mapper, two reporters, a details page mapper, a page tracking notifier, an app content context
 * updater, a nav id param updater and the UI events dispatcher. The constructor and create() store
 * the Providers, and get() resolves each once, in that order, and passes the values to
 * newInstance(), which calls the PagesViewModel constructor. Each get() therefore builds a new
 * view model, and the Providers decide whether any dependency is shared with other view models.
 */
package com.ralleria.android.neutron.details;

import com.sybenia.android.neutron.details.common.reporting.DetailsPageReporter;
import com.sybenia.android.neutron.details.common.reporting.DetailsReporter;
import com.ralleria.android.neutron.details.navigation.DetailsUIEventsDispatcher;
import com.ralleria.android.neutron.details.seasons.SeasonSelectorSharedState;
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;
import com.ralleria.android.neutron.modulesapi.details.DetailsPageMapper;
import com.ralleria.android.neutron.modulesapi.search.ConvertedSearchReportMapper;
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState;
import com.quadafen.playplex.domain.model.universalitem.UniversalItem;
import com.quadafen.playplex.reporting.PageTrackingNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagesViewModel_Factory implements Factory<PagesViewModel> {
  /**
   * A Provider of PagesProvider, so there are two levels of providing: get() here returns the
   * PagesProvider that the view model itself then uses.
   */
  private final Provider<PagesProvider> pagesProvider;

  private final Provider<UniversalItem> itemProvider;

  private final Provider<SeasonSelectorSharedState.Publisher> seasonSelectorSharedStateProvider;

  private final Provider<SearchSharedState.Publisher> searchSharedStatePublisherProvider;

  /**
   * Holds a Provider of ConvertedSearchReportMapper; the view model receives the mapper as
   * searchReportMapper, the fifth argument.
   */
  private final Provider<ConvertedSearchReportMapper> searchReportMapperProvider;

  /**
   * DetailsPageReporter and DetailsReporter are different types, so get() and newInstance() keep
   * them as separate arguments, sixth and seventh.
   */
  private final Provider<DetailsPageReporter> detailsPageReporterProvider;

  private final Provider<DetailsReporter> detailsReporterProvider;

  private final Provider<DetailsPageMapper> pageMapperProvider;

  private final Provider<PageTrackingNotifier> pageTrackingNotifierProvider;

  /**
   * Named like a context provider but typed for AppContentContextUpdater; its value reaches
   * newInstance() as appContentContextUpdater.
   */
  private final Provider<AppContentContextUpdater> appContentContextProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  /**
   * DetailsUIEventsDispatcher is also a dependency of DetailsViewModel_Factory; this class alone
   * does not make the two view models share one dispatcher.
   */
  private final Provider<DetailsUIEventsDispatcher> detailsUIEventsDispatcherProvider;

  public PagesViewModel_Factory(Provider<PagesProvider> pagesProvider,
      Provider<UniversalItem> itemProvider,
      Provider<SeasonSelectorSharedState.Publisher> seasonSelectorSharedStateProvider,
      Provider<SearchSharedState.Publisher> searchSharedStatePublisherProvider,
      Provider<ConvertedSearchReportMapper> searchReportMapperProvider,
      Provider<DetailsPageReporter> detailsPageReporterProvider,
      Provider<DetailsReporter> detailsReporterProvider,
      Provider<DetailsPageMapper> pageMapperProvider,
      Provider<PageTrackingNotifier> pageTrackingNotifierProvider,
      Provider<AppContentContextUpdater> appContentContextProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<DetailsUIEventsDispatcher> detailsUIEventsDispatcherProvider) {
    this.pagesProvider = pagesProvider;
    this.itemProvider = itemProvider;
    this.seasonSelectorSharedStateProvider = seasonSelectorSharedStateProvider;
    this.searchSharedStatePublisherProvider = searchSharedStatePublisherProvider;
    this.searchReportMapperProvider = searchReportMapperProvider;
    this.detailsPageReporterProvider = detailsPageReporterProvider;
    this.detailsReporterProvider = detailsReporterProvider;
    this.pageMapperProvider = pageMapperProvider;
    this.pageTrackingNotifierProvider = pageTrackingNotifierProvider;
    this.appContentContextProvider = appContentContextProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.detailsUIEventsDispatcherProvider = detailsUIEventsDispatcherProvider;
  }

  @Override
  public PagesViewModel get() {
    // All twelve Providers are asked on each call, left to right. A throw from any one leaves no
    // PagesViewModel and skips the Providers after it.
    return newInstance(pagesProvider.get(), itemProvider.get(), seasonSelectorSharedStateProvider.get(), searchSharedStatePublisherProvider.get(), searchReportMapperProvider.get(), detailsPageReporterProvider.get(), detailsReporterProvider.get(), pageMapperProvider.get(), pageTrackingNotifierProvider.get(), appContentContextProvider.get(), navIdParamUpdaterProvider.get(), detailsUIEventsDispatcherProvider.get());
  }

  public static PagesViewModel_Factory create(Provider<PagesProvider> pagesProvider,
      Provider<UniversalItem> itemProvider,
      Provider<SeasonSelectorSharedState.Publisher> seasonSelectorSharedStateProvider,
      Provider<SearchSharedState.Publisher> searchSharedStatePublisherProvider,
      Provider<ConvertedSearchReportMapper> searchReportMapperProvider,
      Provider<DetailsPageReporter> detailsPageReporterProvider,
      Provider<DetailsReporter> detailsReporterProvider,
      Provider<DetailsPageMapper> pageMapperProvider,
      Provider<PageTrackingNotifier> pageTrackingNotifierProvider,
      Provider<AppContentContextUpdater> appContentContextProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<DetailsUIEventsDispatcher> detailsUIEventsDispatcherProvider) {
    return new PagesViewModel_Factory(pagesProvider, itemProvider, seasonSelectorSharedStateProvider, searchSharedStatePublisherProvider, searchReportMapperProvider, detailsPageReporterProvider, detailsReporterProvider, pageMapperProvider, pageTrackingNotifierProvider, appContentContextProvider, navIdParamUpdaterProvider, detailsUIEventsDispatcherProvider);
  }

  /**
   * Lets a caller with resolved values build the view model without Providers. The parameter order
   * here must match both get() and the PagesViewModel constructor call below.
   */
  public static PagesViewModel newInstance(PagesProvider pagesProvider, UniversalItem item,
      SeasonSelectorSharedState.Publisher seasonSelectorSharedState,
      SearchSharedState.Publisher searchSharedState,
      ConvertedSearchReportMapper searchReportMapper,
      DetailsPageReporter detailsPageReporter, DetailsReporter detailsReporter,
      DetailsPageMapper pageMapper, PageTrackingNotifier pageTrackingNotifier,
      AppContentContextUpdater appContentContextUpdater, NavIdParamUpdater navIdParamUpdater,
      DetailsUIEventsDispatcher detailsUIEventsDispatcher) {
    return new PagesViewModel(pagesProvider, item, seasonSelectorSharedState, searchSharedState, searchReportMapper, detailsPageReporter, detailsReporter, pageMapper, pageTrackingNotifier, appContentContextUpdater, navIdParamUpdater, detailsUIEventsDispatcher);
  }
}
