/*
 * Assembles a CountryCheckCallReportFactory from five inputs: two holders of country codes, a
 * locale provider, the local app config and Android Resources. The constructor and create only
 * keep the providers. get() resolves all five and passes them in a fixed positional order to
 * newInstance, which forwards them unchanged to the constructor.
 */
package com.ralleria.android.neutron.core.splash.reporting;

import android.content.res.Resources;

import com.sybenia.shared.android.util.locale.LocaleProvider;
import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.CountryCode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryCheckCallReportFactory_Factory implements Factory<CountryCheckCallReportFactory> {
  /**
   * This field has the same type as countryCodeProvider, so the two can only be told apart by
   * position, and the compiler will not catch them being swapped.
   */
  private final Provider<ReferenceHolder<CountryCode>> geoCountryCodeProvider;

  private final Provider<ReferenceHolder<CountryCode>> countryCodeProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  private final Provider<Resources> resourcesProvider;

  public CountryCheckCallReportFactory_Factory(
      Provider<ReferenceHolder<CountryCode>> geoCountryCodeProvider,
      Provider<ReferenceHolder<CountryCode>> countryCodeProvider,
      Provider<LocaleProvider> localeProvider, Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<Resources> resourcesProvider) {
    this.geoCountryCodeProvider = geoCountryCodeProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.localeProvider = localeProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CountryCheckCallReportFactory get() {
    // The arguments follow the constructor order exactly: the geo code holder first, then the
    // other country code holder, then the locale provider, the config and the resources. Swapping
    // the two holders would still compile.
    return newInstance(geoCountryCodeProvider.get(), countryCodeProvider.get(), localeProvider.get(), appLocalConfigProvider.get(), resourcesProvider.get());
  }

  public static CountryCheckCallReportFactory_Factory create(
      Provider<ReferenceHolder<CountryCode>> geoCountryCodeProvider,
      Provider<ReferenceHolder<CountryCode>> countryCodeProvider,
      Provider<LocaleProvider> localeProvider, Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<Resources> resourcesProvider) {
    return new CountryCheckCallReportFactory_Factory(geoCountryCodeProvider, countryCodeProvider, localeProvider, appLocalConfigProvider, resourcesProvider);
  }

  public static CountryCheckCallReportFactory newInstance(
      ReferenceHolder<CountryCode> geoCountryCodeProvider,
      ReferenceHolder<CountryCode> countryCodeProvider, LocaleProvider localeProvider,
      AppLocalConfig appLocalConfig, Resources resources) {
    // Can be used directly when all five values are already available, skipping the provider
    // lookups.
    return new CountryCheckCallReportFactory(geoCountryCodeProvider, countryCodeProvider, localeProvider, appLocalConfig, resources);
  }
}
