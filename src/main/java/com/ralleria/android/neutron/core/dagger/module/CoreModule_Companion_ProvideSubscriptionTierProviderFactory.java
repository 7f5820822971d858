/*
 * Supplies a SubscriptionTierProvider built from an AuthCheckInfoRepository and a
 * FeatureFlagValueProvider. Both are fetched from providers on each get() and passed to
 * CoreModule.Companion.provideSubscriptionTierProvider.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository;
import com.quadafen.playplex.domain.config.SubscriptionTierProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_Companion_ProvideSubscriptionTierProviderFactory implements Factory<SubscriptionTierProvider> {
  private final Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider;

  /**
   * Despite the field name, this is the Provider that wraps a FeatureFlagValueProvider, not the
   * flag provider itself; get() must be called on it to obtain one.
   */
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public CoreModule_Companion_ProvideSubscriptionTierProviderFactory(
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.authCheckInfoRepositoryProvider = authCheckInfoRepositoryProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public SubscriptionTierProvider get() {
    // The auth repository is resolved first, then the feature flag provider.
    return provideSubscriptionTierProvider(authCheckInfoRepositoryProvider.get(), featureFlagValueProvider.get());
  }

  public static CoreModule_Companion_ProvideSubscriptionTierProviderFactory create(
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new CoreModule_Companion_ProvideSubscriptionTierProviderFactory(authCheckInfoRepositoryProvider, featureFlagValueProvider);
  }

  public static SubscriptionTierProvider provideSubscriptionTierProvider(
      AuthCheckInfoRepository authCheckInfoRepository,
      FeatureFlagValueProvider featureFlagValueProvider) {
    // In this static method, the parameter with the same name is the already resolved
    // FeatureFlagValueProvider. A null tier provider from the module raises a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideSubscriptionTierProvider(authCheckInfoRepository, featureFlagValueProvider));
  }
}
