/*
 * Builds BottomNavBarScreensValidator instances for dependency injection. It takes the
 * app-configuration holder, feature-flag provider, search config and kids-profile use case from
 * four providers and passes them to the validator's constructor in that order.
 */
package com.zalravio.android.neutron.navigation;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.domain.usecase.IsOnKidsProfileUseCase;
import com.ralleria.android.neutron.modulesapi.search.SearchConfig;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps providers rather than resolved values, so nothing is fetched until get runs, and each get
 * asks all four providers again.
 */
public final class BottomNavBarScreensValidator_Factory implements Factory<BottomNavBarScreensValidator> {
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<SearchConfig> searchConfigProvider;

  private final Provider<IsOnKidsProfileUseCase> isOnKidsProfileProvider;

  public BottomNavBarScreensValidator_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<SearchConfig> searchConfigProvider,
      Provider<IsOnKidsProfileUseCase> isOnKidsProfileProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.searchConfigProvider = searchConfigProvider;
    this.isOnKidsProfileProvider = isOnKidsProfileProvider;
  }

  /**
   * Each call builds a new validator; whether the four arguments are fresh or shared objects
   * depends only on how each provider is scoped.
   */
  @Override
  public BottomNavBarScreensValidator get() {
    return newInstance(appConfigurationHolderProvider.get(), featureFlagValueProvider.get(), searchConfigProvider.get(), isOnKidsProfileProvider.get());
  }

  /**
   * Wraps the four providers without calling them. Passing null for any of them is only noticed
   * later, when get calls that provider and throws NullPointerException.
   */
  public static BottomNavBarScreensValidator_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<SearchConfig> searchConfigProvider,
      Provider<IsOnKidsProfileUseCase> isOnKidsProfileProvider) {
    return new BottomNavBarScreensValidator_Factory(appConfigurationHolderProvider, featureFlagValueProvider, searchConfigProvider, isOnKidsProfileProvider);
  }

  /**
   * Constructs the validator directly from values that are already resolved, bypassing the
   * providers. The argument order mirrors the validator constructor, so reordering one requires
   * reordering the other.
   */
  public static BottomNavBarScreensValidator newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder,
      FeatureFlagValueProvider featureFlagValueProvider, SearchConfig searchConfig,
      IsOnKidsProfileUseCase isOnKidsProfile) {
    return new BottomNavBarScreensValidator(appConfigurationHolder, featureFlagValueProvider, searchConfig, isOnKidsProfile);
  }
}
