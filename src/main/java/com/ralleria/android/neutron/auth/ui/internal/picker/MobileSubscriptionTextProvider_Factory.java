/*
 * Supplies MobileSubscriptionTextProvider instances for Dagger. get() resolves a feature flag
 * provider and a holder of the app configuration, then passes both to newInstance, so each call
 * constructs a new object.
 */
package com.ralleria.android.neutron.auth.ui.internal.picker;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileSubscriptionTextProvider_Factory implements Factory<MobileSubscriptionTextProvider> {
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  /**
   * Yields the holder itself, not an AppConfiguration value, and the text provider receives that
   * holder rather than a configuration snapshot.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  public MobileSubscriptionTextProvider_Factory(
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  @Override
  public MobileSubscriptionTextProvider get() {
    return newInstance(featureFlagValueProvider.get(), appConfigurationHolderProvider.get());
  }

  public static MobileSubscriptionTextProvider_Factory create(
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new MobileSubscriptionTextProvider_Factory(featureFlagValueProvider, appConfigurationHolderProvider);
  }

  /**
   * Direct construction path for callers that already hold both values; get() delegates here.
   */
  public static MobileSubscriptionTextProvider newInstance(
      FeatureFlagValueProvider featureFlagValueProvider,
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    return new MobileSubscriptionTextProvider(featureFlagValueProvider, appConfigurationHolder);
  }
}
