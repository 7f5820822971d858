/*
 * Supplies a SuggestionTypeDetector that SearchViewModelModule builds from the SearchConfig. get()
 * resolves the config and delegates to the static provideSuggestionTypeDetector, which rejects a
 * null result.
 */
package com.ralleria.android.neutron.search.content.internal.dagger;

import com.ralleria.android.neutron.modulesapi.search.SearchConfig;
import com.ralleria.android.neutron.search.internal.domain.SuggestionTypeDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchViewModelModule_ProvideSuggestionTypeDetectorFactory implements Factory<SuggestionTypeDetector> {
  private final SearchViewModelModule module;

  private final Provider<SearchConfig> searchConfigProvider;

  public SearchViewModelModule_ProvideSuggestionTypeDetectorFactory(SearchViewModelModule module,
      Provider<SearchConfig> searchConfigProvider) {
    this.module = module;
    this.searchConfigProvider = searchConfigProvider;
  }

  @Override
  public SuggestionTypeDetector get() {
    // The config is resolved on each call, so every detector is built from whatever SearchConfig
    // the provider returns at that moment.
    return provideSuggestionTypeDetector(module, searchConfigProvider.get());
  }

  public static SearchViewModelModule_ProvideSuggestionTypeDetectorFactory create(
      SearchViewModelModule module, Provider<SearchConfig> searchConfigProvider) {
    return new SearchViewModelModule_ProvideSuggestionTypeDetectorFactory(module, searchConfigProvider);
  }

  public static SuggestionTypeDetector provideSuggestionTypeDetector(SearchViewModelModule instance,
      SearchConfig searchConfig) {
    // Throws NullPointerException if the module returns no detector.
    return Preconditions.checkNotNullFromProvides(instance.provideSuggestionTypeDetector(searchConfig));
  }
}
