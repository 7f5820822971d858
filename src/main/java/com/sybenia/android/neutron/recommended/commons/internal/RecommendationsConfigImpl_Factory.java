/*
 * Supplies RecommendationsConfigImpl through Dagger's Factory contract from one stored Provider of
 * a ReferenceHolder of AppConfiguration, which get() resolves and hands to newInstance.
 */
package com.sybenia.android.neutron.recommended.commons.internal;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationsConfigImpl_Factory implements Factory<RecommendationsConfigImpl> {
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  public RecommendationsConfigImpl_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  @Override
  public RecommendationsConfigImpl get() {
    // A new RecommendationsConfigImpl is built on each call, wrapping whatever holder the provider
    // returns at that moment, so any sharing of the holder depends on that provider.
    return newInstance(appConfigurationHolderProvider.get());
  }

  public static RecommendationsConfigImpl_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new RecommendationsConfigImpl_Factory(appConfigurationHolderProvider);
  }

  public static RecommendationsConfigImpl newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    return new RecommendationsConfigImpl(appConfigurationHolder);
  }
}
