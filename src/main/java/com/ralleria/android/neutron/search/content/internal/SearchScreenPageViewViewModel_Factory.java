/*
 * Builds SearchScreenPageViewViewModel for Dagger from seven providers, one for each constructor
 * argument. The providers are stored when the factory is created and only read when get is called,
 * so dependencies are resolved lazily and the factory itself holds no view model. The create
 * method wraps the providers in a new factory, get resolves every provider and hands the values
 * on, and newInstance calls the constructor directly, so it is the single place that fixes the
 * argument order.
 */
package com.ralleria.android.neutron.search.content.internal;

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector;
import com.sybenia.shared.core.arch.ApplicationLifecycle;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.search.SearchReportMapper;
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState;
import com.ralleria.android.neutron.search.content.internal.reporting.SearchReporter;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchScreenPageViewViewModel_Factory implements Factory<SearchScreenPageViewViewModel> {
  // Providers are held unresolved; whether each lookup returns a shared or a new object is decided
  // by the provider, not by this factory.
  private final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<SearchSharedState.Publisher> searchSharedStatePublisherProvider;

  private final Provider<SearchReportMapper> searchReportMapperProvider;

  private final Provider<SearchReporter> searchReporterProvider;

  public SearchScreenPageViewViewModel_Factory(
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<SearchSharedState.Publisher> searchSharedStatePublisherProvider,
      Provider<SearchReportMapper> searchReportMapperProvider,
      Provider<SearchReporter> searchReporterProvider) {
    this.applicationLifecycleProvider = applicationLifecycleProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.pageViewLifecycleDetectorProvider = pageViewLifecycleDetectorProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.searchSharedStatePublisherProvider = searchSharedStatePublisherProvider;
    this.searchReportMapperProvider = searchReportMapperProvider;
    this.searchReporterProvider = searchReporterProvider;
  }

  @Override
  public SearchScreenPageViewViewModel get() {
    // Every call asks each of the seven providers once, in constructor order, and builds a new
    // view model; a provider that throws stops construction before the constructor runs.
    return newInstance(applicationLifecycleProvider.get(), getAppConfigurationUseCaseProvider.get(), pageViewLifecycleDetectorProvider.get(), pageViewReporterProvider.get(), searchSharedStatePublisherProvider.get(), searchReportMapperProvider.get(), searchReporterProvider.get());
  }

  public static SearchScreenPageViewViewModel_Factory create(
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<SearchSharedState.Publisher> searchSharedStatePublisherProvider,
      Provider<SearchReportMapper> searchReportMapperProvider,
      Provider<SearchReporter> searchReporterProvider) {
    // Does the same as the constructor, as a static entry point taking the same seven providers in
    // the same order.
    return new SearchScreenPageViewViewModel_Factory(applicationLifecycleProvider, getAppConfigurationUseCaseProvider, pageViewLifecycleDetectorProvider, pageViewReporterProvider, searchSharedStatePublisherProvider, searchReportMapperProvider, searchReporterProvider);
  }

  public static SearchScreenPageViewViewModel newInstance(
      ApplicationLifecycle applicationLifecycle,
      GetAppConfigurationUseCase getAppConfigurationUseCase,
      PageViewLifecycleDetector pageViewLifecycleDetector, PageViewReporter pageViewReporter,
      SearchSharedState.Publisher searchSharedStatePublisher, SearchReportMapper searchReportMapper,
      SearchReporter searchReporter) {
    // Passing resolved instances bypasses the providers entirely; the parameter order here must
    // stay in step with the view model constructor and with the call in get.
    return new SearchScreenPageViewViewModel(applicationLifecycle, getAppConfigurationUseCase, pageViewLifecycleDetector, pageViewReporter, searchSharedStatePublisher, searchReportMapper, searchReporter);
  }
}
