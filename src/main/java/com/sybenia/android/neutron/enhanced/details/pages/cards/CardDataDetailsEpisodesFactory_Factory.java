/*
 * Creates CardDataDetailsEpisodesFactory objects from a playability provider and a feature-flag
 * value provider. Both are resolved only when get is called, and each call builds a new instance.
 */
package com.sybenia.android.neutron.enhanced.details.pages.cards;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardDataDetailsEpisodesFactory_Factory implements Factory<CardDataDetailsEpisodesFactory> {
  /**
   * Both fields hold Provider wrappers around the PlayabilityProvider and FeatureFlagValueProvider
   * dependencies, not the dependencies themselves.
   */
  private final Provider<PlayabilityProvider> playabilityProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public CardDataDetailsEpisodesFactory_Factory(Provider<PlayabilityProvider> playabilityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.playabilityProvider = playabilityProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public CardDataDetailsEpisodesFactory get() {
    // playabilityProvider is resolved before featureFlagValueProvider, so if the first throws, the
    // second is never queried.
    return newInstance(playabilityProvider.get(), featureFlagValueProvider.get());
  }

  public static CardDataDetailsEpisodesFactory_Factory create(
      Provider<PlayabilityProvider> playabilityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new CardDataDetailsEpisodesFactory_Factory(playabilityProvider, featureFlagValueProvider);
  }

  /**
   * Direct construction path that get also uses. Arguments pass through unchecked.
   */
  public static CardDataDetailsEpisodesFactory newInstance(PlayabilityProvider playabilityProvider,
      FeatureFlagValueProvider featureFlagValueProvider) {
    return new CardDataDetailsEpisodesFactory(playabilityProvider, featureFlagValueProvider);
  }
}
