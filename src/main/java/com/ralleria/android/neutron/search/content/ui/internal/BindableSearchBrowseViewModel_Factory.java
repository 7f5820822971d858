/*
 * Dagger factory that builds BindableSearchBrowseViewModel from three providers: a content-item
 * data mapper, a search-state updater and a feature-flag value provider. create() and the
 * constructor only store the providers. get() asks each provider for a value on every call and
 * passes the three to newInstance, which invokes the view model's constructor directly.
 */
package com.ralleria.android.neutron.search.content.ui.internal;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.search.content.internal.data.SearchContentItemDataMapper;
import com.ralleria.android.neutron.search.content.internal.reporting.SearchStateUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindableSearchBrowseViewModel_Factory implements Factory<BindableSearchBrowseViewModel> {
  // Providers are held unresolved, so no dependency is created until get() runs.
  private final Provider<SearchContentItemDataMapper> searchContentItemDataMapperProvider;

  private final Provider<SearchStateUpdater> searchStateUpdaterProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public BindableSearchBrowseViewModel_Factory(
      Provider<SearchContentItemDataMapper> searchContentItemDataMapperProvider,
      Provider<SearchStateUpdater> searchStateUpdaterProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.searchContentItemDataMapperProvider = searchContentItemDataMapperProvider;
    this.searchStateUpdaterProvider = searchStateUpdaterProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public BindableSearchBrowseViewModel get() {
    // Providers are queried in constructor-argument order; whether each returns a new or shared
    // object depends on that provider's scope, and a provider that throws aborts construction.
    return newInstance(searchContentItemDataMapperProvider.get(), searchStateUpdaterProvider.get(), featureFlagValueProvider.get());
  }

  public static BindableSearchBrowseViewModel_Factory create(
      Provider<SearchContentItemDataMapper> searchContentItemDataMapperProvider,
      Provider<SearchStateUpdater> searchStateUpdaterProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new BindableSearchBrowseViewModel_Factory(searchContentItemDataMapperProvider, searchStateUpdaterProvider, featureFlagValueProvider);
  }

  // Static, so callers that already hold resolved dependencies can build the view model without
  // providers.
  public static BindableSearchBrowseViewModel newInstance(
      SearchContentItemDataMapper searchContentItemDataMapper,
      SearchStateUpdater searchStateUpdater, FeatureFlagValueProvider featureFlagValueProvider) {
    return new BindableSearchBrowseViewModel(searchContentItemDataMapper, searchStateUpdater, featureFlagValueProvider);
  }
}
