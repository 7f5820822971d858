/*
 * Builds SearchConfigProvider for Dagger from four providers: the app configuration holder,
 * feature flags, local config and the search compliant repository. get resolves each provider only
 * when called and passes the values to newInstance, which calls the constructor; create just wraps
 * the providers without resolving any of them.
 */
package com.ralleria.android.neutron.search.content.internal.config;

import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.search.SearchCompliantRepository;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchConfigProvider_Factory implements Factory<SearchConfigProvider> {
  // The configuration comes as a ReferenceHolder, so the factory passes the holder itself rather
  // than a resolved AppConfiguration.
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  private final Provider<SearchCompliantRepository> searchCompliantRepositoryProvider;

  public SearchConfigProvider_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<SearchCompliantRepository> searchCompliantRepositoryProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
    this.searchCompliantRepositoryProvider = searchCompliantRepositoryProvider;
  }

  @Override
  public SearchConfigProvider get() {
    // Each call resolves all four providers in parameter order and builds a new
    // SearchConfigProvider; nothing is cached here.
    return newInstance(appConfigurationHolderProvider.get(), featureFlagValueProvider.get(), appLocalConfigProvider.get(), searchCompliantRepositoryProvider.get());
  }

  public static SearchConfigProvider_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<SearchCompliantRepository> searchCompliantRepositoryProvider) {
    return new SearchConfigProvider_Factory(appConfigurationHolderProvider, featureFlagValueProvider, appLocalConfigProvider, searchCompliantRepositoryProvider);
  }

  public static SearchConfigProvider newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder,
      FeatureFlagValueProvider featureFlagValueProvider, AppLocalConfig appLocalConfig,
      SearchCompliantRepository searchCompliantRepository) {
    // Parameter order must match the SearchConfigProvider constructor, and both get and any direct
    // caller of this method depend on it.
    return new SearchConfigProvider(appConfigurationHolder, featureFlagValueProvider, appLocalConfig, searchCompliantRepository);
  }
}
