/*
 * Supplies the OneTrust binding by gathering five inputs and passing them to
 * ReportingManagementModule.Companion.provideOneTrust. The inputs are the application Context, a
 * CmpConfig, NeutronTrackers, SharedPreferences and a holder of the CountryCode. Four of them are
 * resolved eagerly on each get call. NeutronTrackers is handed over wrapped in a Lazy, so it is
 * built only if the module code asks for it.
 */
package com.ralleria.android.neutron.reporting.management.integrationapi;

import android.content.Context;
import android.content.SharedPreferences;

import com.sybenia.android.cmp.onetrust.OneTrust;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.reportingmanagement.onetrust.CmpConfig;
import com.quadafen.playplex.domain.configuration.model.CountryCode;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportingManagementModule_Companion_ProvideOneTrustFactory implements Factory<OneTrust> {
  private final Provider<Context> appContextProvider;

  private final Provider<CmpConfig> cmpConfigProvider;

  /**
   * Kept as a raw Provider and not resolved in get, because provideOneTrust takes a Lazy of this
   * type instead of an instance.
   */
  private final Provider<NeutronTrackers> neutronTrackersProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ReferenceHolder<CountryCode>> countryCodeHolderProvider;

  public ReportingManagementModule_Companion_ProvideOneTrustFactory(
      Provider<Context> appContextProvider, Provider<CmpConfig> cmpConfigProvider,
      Provider<NeutronTrackers> neutronTrackersProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ReferenceHolder<CountryCode>> countryCodeHolderProvider) {
    this.appContextProvider = appContextProvider;
    this.cmpConfigProvider = cmpConfigProvider;
    this.neutronTrackersProvider = neutronTrackersProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.countryCodeHolderProvider = countryCodeHolderProvider;
  }

  @Override
  public OneTrust get() {
    // DoubleCheck.lazy wraps the provider so that the first Lazy.get builds NeutronTrackers and
    // later calls return that same instance. A new wrapper is made on every get call, so
    // separately built OneTrust objects do not share it.
    return provideOneTrust(appContextProvider.get(), cmpConfigProvider.get(), DoubleCheck.lazy(neutronTrackersProvider), sharedPreferencesProvider.get(), countryCodeHolderProvider.get());
  }

  public static ReportingManagementModule_Companion_ProvideOneTrustFactory create(
      Provider<Context> appContextProvider, Provider<CmpConfig> cmpConfigProvider,
      Provider<NeutronTrackers> neutronTrackersProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ReferenceHolder<CountryCode>> countryCodeHolderProvider) {
    return new ReportingManagementModule_Companion_ProvideOneTrustFactory(appContextProvider, cmpConfigProvider, neutronTrackersProvider, sharedPreferencesProvider, countryCodeHolderProvider);
  }

  public static OneTrust provideOneTrust(Context appContext, CmpConfig cmpConfig,
      Lazy<NeutronTrackers> neutronTrackers, SharedPreferences sharedPreferences,
      ReferenceHolder<CountryCode> countryCodeHolder) {
    // A null OneTrust from the module method is rejected with a NullPointerException at injection
    // time.
    return Preconditions.checkNotNullFromProvides(ReportingManagementModule.Companion.provideOneTrust(appContext, cmpConfig, neutronTrackers, sharedPreferences, countryCodeHolder));
  }
}
