/*
 * Builds BindablePagesViewModel from three injected providers: pages, reporting, and
 * last-played-episode info. get resolves all three providers on every call and passes the results
 * to newInstance, which calls the constructor directly. create only wraps the providers and
 * resolves nothing until get is called.
 */
package com.sybenia.android.neutron.enhanced.details.ui.pages;

import com.sybenia.android.neutron.enhanced.details.pages.PagesProvider;
import com.sybenia.android.neutron.enhanced.details.report.EnhancedDetailsReporter;
import com.ralleria.android.neutron.modulesapi.player.LastPlayedEpisodeInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindablePagesViewModel_Factory implements Factory<BindablePagesViewModel> {
  private final Provider<PagesProvider> pagesProvider;

  private final Provider<EnhancedDetailsReporter> enhancedDetailsReporterProvider;

  private final Provider<LastPlayedEpisodeInfoProvider> lastPlayedEpisodeInfoProvider;

  public BindablePagesViewModel_Factory(Provider<PagesProvider> pagesProvider,
      Provider<EnhancedDetailsReporter> enhancedDetailsReporterProvider,
      Provider<LastPlayedEpisodeInfoProvider> lastPlayedEpisodeInfoProvider) {
    this.pagesProvider = pagesProvider;
    this.enhancedDetailsReporterProvider = enhancedDetailsReporterProvider;
    this.lastPlayedEpisodeInfoProvider = lastPlayedEpisodeInfoProvider;
  }

  @Override
  public BindablePagesViewModel get() {
    // Each call makes a new view model and fetches each dependency from its provider at that
    // moment; nothing is cached in this factory.
    return newInstance(pagesProvider.get(), enhancedDetailsReporterProvider.get(), lastPlayedEpisodeInfoProvider.get());
  }

  public static BindablePagesViewModel_Factory create(
      Provider<PagesProvider> pagesProvider,
      Provider<EnhancedDetailsReporter> enhancedDetailsReporterProvider,
      Provider<LastPlayedEpisodeInfoProvider> lastPlayedEpisodeInfoProvider) {
    return new BindablePagesViewModel_Factory(pagesProvider, enhancedDetailsReporterProvider, lastPlayedEpisodeInfoProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers holding instances can skip the providers;
   * arguments go to the constructor in the same order.
   */
  public static BindablePagesViewModel newInstance(PagesProvider pagesProvider,
      EnhancedDetailsReporter enhancedDetailsReporter,
      LastPlayedEpisodeInfoProvider lastPlayedEpisodeInfoProvider) {
    return new BindablePagesViewModel(pagesProvider, enhancedDetailsReporter, lastPlayedEpisodeInfoProvider);
  }
}
