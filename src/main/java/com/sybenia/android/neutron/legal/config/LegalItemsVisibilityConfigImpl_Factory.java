/*
 * Builds LegalItemsVisibilityConfigImpl instances for dependency injection. The two stored
 * providers are resolved on every get() call and their results go to the static newInstance, which
 * calls the constructor. Callers that already hold a LegalConfig and an AppConfiguration holder
 * can call newInstance directly and skip the providers.
 */
package com.sybenia.android.neutron.legal.config;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalConfig;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalItemsVisibilityConfigImpl_Factory implements Factory<LegalItemsVisibilityConfigImpl> {
  private final Provider<LegalConfig> legalConfigProvider;

  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  public LegalItemsVisibilityConfigImpl_Factory(Provider<LegalConfig> legalConfigProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.legalConfigProvider = legalConfigProvider;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  @Override
  public LegalItemsVisibilityConfigImpl get() {
    // Nothing is cached here, so each call pulls fresh values from both providers and builds a new
    // object. A null from either provider reaches the constructor unchecked.
    return newInstance(legalConfigProvider.get(), appConfigurationHolderProvider.get());
  }

  public static LegalItemsVisibilityConfigImpl_Factory create(
      Provider<LegalConfig> legalConfigProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new LegalItemsVisibilityConfigImpl_Factory(legalConfigProvider, appConfigurationHolderProvider);
  }

  public static LegalItemsVisibilityConfigImpl newInstance(LegalConfig legalConfig,
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    return new LegalItemsVisibilityConfigImpl(legalConfig, appConfigurationHolder);
  }
}
