/*
 * Provides CmsAppContextDataUpdater from a holder of the current CountryCode and the BentoConfig,
 * resolving both on each get and passing them to the updater's constructor through newInstance, so
 * every call yields a new updater.
 */
package com.ralleria.android.neutron.bento.internal.appcontextdata.updater;

import com.ralleria.android.neutron.modulesapi.bento.BentoConfig;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.CountryCode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmsAppContextDataUpdater_Factory implements Factory<CmsAppContextDataUpdater> {
  /**
   * Injects the ReferenceHolder wrapper, not a bare CountryCode, so this factory never reads the
   * country code itself; reading it is left to the updater.
   */
  private final Provider<ReferenceHolder<CountryCode>> countryCodeHolderProvider;

  private final Provider<BentoConfig> bentoConfigProvider;

  public CmsAppContextDataUpdater_Factory(
      Provider<ReferenceHolder<CountryCode>> countryCodeHolderProvider,
      Provider<BentoConfig> bentoConfigProvider) {
    this.countryCodeHolderProvider = countryCodeHolderProvider;
    this.bentoConfigProvider = bentoConfigProvider;
  }

  @Override
  public CmsAppContextDataUpdater get() {
    return newInstance(countryCodeHolderProvider.get(), bentoConfigProvider.get());
  }

  public static CmsAppContextDataUpdater_Factory create(
      Provider<ReferenceHolder<CountryCode>> countryCodeHolderProvider,
      Provider<BentoConfig> bentoConfigProvider) {
    return new CmsAppContextDataUpdater_Factory(countryCodeHolderProvider, bentoConfigProvider);
  }

  public static CmsAppContextDataUpdater newInstance(
      ReferenceHolder<CountryCode> countryCodeHolder, BentoConfig bentoConfig) {
    // Passes the holder object itself, not its contents, to the constructor.
    return new CmsAppContextDataUpdater(countryCodeHolder, bentoConfig);
  }
}
