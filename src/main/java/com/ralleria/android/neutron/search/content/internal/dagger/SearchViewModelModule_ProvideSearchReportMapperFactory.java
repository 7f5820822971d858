/*
 * Supplies a SearchReportMapper from SearchViewModelModule, given a CompletedSearchReportMapper, a
 * KidsCompliantSearchReportMapper and the SearchConfig. get() resolves the three providers in that
 * order and passes them, with the module, to the static provideSearchReportMapper. That method
 * rejects a null result. create is a static equivalent of the constructor.
 */
package com.ralleria.android.neutron.search.content.internal.dagger;

import com.ralleria.android.neutron.modulesapi.search.CompletedSearchReportMapper;
import com.ralleria.android.neutron.modulesapi.search.KidsCompliantSearchReportMapper;
import com.ralleria.android.neutron.modulesapi.search.SearchConfig;
import com.ralleria.android.neutron.modulesapi.search.SearchReportMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchViewModelModule_ProvideSearchReportMapperFactory implements Factory<SearchReportMapper> {
  /**
   * Module that receives both mappers and the config and returns the mapper to use.
   */
  private final SearchViewModelModule module;

  private final Provider<CompletedSearchReportMapper> completedSearchReportMapperProvider;

  private final Provider<KidsCompliantSearchReportMapper> kidsCompliantSearchReportMapperProvider;

  /**
   * Config provider, resolved on every get() together with both mappers.
   */
  private final Provider<SearchConfig> searchConfigProvider;

  public SearchViewModelModule_ProvideSearchReportMapperFactory(SearchViewModelModule module,
      Provider<CompletedSearchReportMapper> completedSearchReportMapperProvider,
      Provider<KidsCompliantSearchReportMapper> kidsCompliantSearchReportMapperProvider,
      Provider<SearchConfig> searchConfigProvider) {
    this.module = module;
    this.completedSearchReportMapperProvider = completedSearchReportMapperProvider;
    this.kidsCompliantSearchReportMapperProvider = kidsCompliantSearchReportMapperProvider;
    this.searchConfigProvider = searchConfigProvider;
  }

  @Override
  public SearchReportMapper get() {
    // Both mapper implementations are obtained on every call regardless of the config, so a
    // failure building either one prevents any SearchReportMapper from being produced.
    return provideSearchReportMapper(module, completedSearchReportMapperProvider.get(), kidsCompliantSearchReportMapperProvider.get(), searchConfigProvider.get());
  }

  public static SearchViewModelModule_ProvideSearchReportMapperFactory create(
      SearchViewModelModule module,
      Provider<CompletedSearchReportMapper> completedSearchReportMapperProvider,
      Provider<KidsCompliantSearchReportMapper> kidsCompliantSearchReportMapperProvider,
      Provider<SearchConfig> searchConfigProvider) {
    return new SearchViewModelModule_ProvideSearchReportMapperFactory(module, completedSearchReportMapperProvider, kidsCompliantSearchReportMapperProvider, searchConfigProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds both mappers and the config.
   */
  public static SearchReportMapper provideSearchReportMapper(SearchViewModelModule instance,
      CompletedSearchReportMapper completedSearchReportMapper,
      KidsCompliantSearchReportMapper kidsCompliantSearchReportMapper, SearchConfig searchConfig) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchReportMapper(completedSearchReportMapper, kidsCompliantSearchReportMapper, searchConfig));
  }
}
