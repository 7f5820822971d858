/*
 * Builds ShouldShowAccountConnectStrategyImpl objects for Dagger from two providers, one for the
 * auth roadblock config value provider and one for the feature flag value provider. create only
 * stores the providers, and each get() pulls current values from both and hands them to
 * newInstance.
 */
package com.ralleria.android.neutron.core.ui.internal;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockConfigValueProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowAccountConnectStrategyImpl_Factory implements Factory<ShouldShowAccountConnectStrategyImpl> {
  private final Provider<AuthRoadblockConfigValueProvider> roadblockConfigProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public ShouldShowAccountConnectStrategyImpl_Factory(
      Provider<AuthRoadblockConfigValueProvider> roadblockConfigProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.roadblockConfigProvider = roadblockConfigProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public ShouldShowAccountConnectStrategyImpl get() {
    // Both providers are resolved on every call and a new strategy object is built each time; any
    // sharing of the inner values depends on how those providers are scoped.
    return newInstance(roadblockConfigProvider.get(), featureFlagValueProvider.get());
  }

  public static ShouldShowAccountConnectStrategyImpl_Factory create(
      Provider<AuthRoadblockConfigValueProvider> roadblockConfigProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new ShouldShowAccountConnectStrategyImpl_Factory(roadblockConfigProvider, featureFlagValueProvider);
  }

  /**
   * The argument order matches the strategy constructor, roadblock config first, then feature
   * flags.
   */
  public static ShouldShowAccountConnectStrategyImpl newInstance(
      AuthRoadblockConfigValueProvider roadblockConfigValueProvider,
      FeatureFlagValueProvider featureFlagValueProvider) {
    return new ShouldShowAccountConnectStrategyImpl(roadblockConfigValueProvider, featureFlagValueProvider);
  }
}
