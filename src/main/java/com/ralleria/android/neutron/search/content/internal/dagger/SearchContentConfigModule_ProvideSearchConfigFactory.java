/*
 * Supplies a SearchConfig by resolving a SearchConfigProvider on each get() and passing it to the
 * module's provideSearchConfig method. The static create method builds the factory from the module
 * and provider. The static provideSearchConfig lets a caller that already holds both values
 * produce the config directly.
 */
package com.ralleria.android.neutron.search.content.internal.dagger;

import com.ralleria.android.neutron.modulesapi.search.SearchConfig;
import com.ralleria.android.neutron.search.content.internal.config.SearchConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchContentConfigModule_ProvideSearchConfigFactory implements Factory<SearchConfig> {
  /**
   * Module whose provideSearchConfig does the construction; it is kept for the factory's lifetime
   * and reused by every get().
   */
  private final SearchContentConfigModule module;

  private final Provider<SearchConfigProvider> searchConfigProvider;

  public SearchContentConfigModule_ProvideSearchConfigFactory(SearchContentConfigModule module,
      Provider<SearchConfigProvider> searchConfigProvider) {
    this.module = module;
    this.searchConfigProvider = searchConfigProvider;
  }

  @Override
  public SearchConfig get() {
    // The provider is asked again on every call, so this class itself keeps no
    // SearchConfigProvider or config between calls.
    return provideSearchConfig(module, searchConfigProvider.get());
  }

  public static SearchContentConfigModule_ProvideSearchConfigFactory create(SearchContentConfigModule module,
      Provider<SearchConfigProvider> searchConfigProvider) {
    return new SearchContentConfigModule_ProvideSearchConfigFactory(module, searchConfigProvider);
  }

  public static SearchConfig provideSearchConfig(SearchContentConfigModule instance,
      SearchConfigProvider searchConfigProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // config leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchConfig(searchConfigProvider));
  }
}
