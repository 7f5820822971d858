/*
 * Builds SearchReporter instances for a Dagger graph. The constructor or create stores one
 * Provider per dependency, and each get call pulls a value from all eight providers and hands them
 * to newInstance, which calls the SearchReporter constructor. Nothing is cached here, so whether
 * the reporter or its dependencies are shared depends on how each Provider is scoped. The argument
 * order in get and newInstance must follow the SearchReporter constructor, because every value is
 * passed by position.
 */
package com.ralleria.android.neutron.search.content.internal.reporting;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory;
import com.ralleria.android.neutron.modulesapi.navigation.BentoDestinationNameProvider;
import com.ralleria.android.neutron.modulesapi.search.SearchConfig;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchReporter_Factory implements Factory<SearchReporter> {
  /**
   * The provider yields a ReferenceHolder wrapping AppConfiguration, and get passes that holder on
   * as is rather than unwrapping it.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<SearchConfig> searchConfigProvider;

  private final Provider<CompliantSearchReportBuilder> compliantSearchReportBuilderProvider;

  /**
   * Unlike the other fields this one has no extra Provider suffix, but it is still a Dagger
   * Provider and get calls its get to obtain the BentoDestinationNameProvider itself.
   */
  private final Provider<BentoDestinationNameProvider> bentoDestinationNameProvider;

  private final Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public SearchReporter_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<SearchConfig> searchConfigProvider,
      Provider<CompliantSearchReportBuilder> compliantSearchReportBuilderProvider,
      Provider<BentoDestinationNameProvider> bentoDestinationNameProvider,
      Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.trackerProvider = trackerProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.searchConfigProvider = searchConfigProvider;
    this.compliantSearchReportBuilderProvider = compliantSearchReportBuilderProvider;
    this.bentoDestinationNameProvider = bentoDestinationNameProvider;
    this.detailsEdenPageDataFactoryProvider = detailsEdenPageDataFactoryProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public SearchReporter get() {
    // Java evaluates arguments left to right, so the providers are asked in field order on every
    // call; if one throws, the later ones are not asked and no SearchReporter is built.
    return newInstance(appConfigurationHolderProvider.get(), trackerProvider.get(), navIdParamUpdaterProvider.get(), searchConfigProvider.get(), compliantSearchReportBuilderProvider.get(), bentoDestinationNameProvider.get(), detailsEdenPageDataFactoryProvider.get(), navigationClickedReporterProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; no dependency is resolved until get runs.
   */
  public static SearchReporter_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<Tracker> trackerProvider, Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<SearchConfig> searchConfigProvider,
      Provider<CompliantSearchReportBuilder> compliantSearchReportBuilderProvider,
      Provider<BentoDestinationNameProvider> bentoDestinationNameProvider,
      Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new SearchReporter_Factory(appConfigurationHolderProvider, trackerProvider, navIdParamUpdaterProvider, searchConfigProvider, compliantSearchReportBuilderProvider, bentoDestinationNameProvider, detailsEdenPageDataFactoryProvider, navigationClickedReporterProvider);
  }

  /**
   * Builds a SearchReporter from already-resolved dependencies without any Provider; get delegates
   * here, so both paths construct the reporter the same way.
   */
  public static SearchReporter newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder, Tracker tracker,
      NavIdParamUpdater navIdParamUpdater, SearchConfig searchConfig,
      CompliantSearchReportBuilder compliantSearchReportBuilder,
      BentoDestinationNameProvider bentoDestinationNameProvider,
      DetailsEdenPageDataFactory detailsEdenPageDataFactory,
      NavigationClickedReporter navigationClickedReporter) {
    return new SearchReporter(appConfigurationHolder, tracker, navIdParamUpdater, searchConfig, compliantSearchReportBuilder, bentoDestinationNameProvider, detailsEdenPageDataFactory, navigationClickedReporter);
  }
}
