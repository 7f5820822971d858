/*
 * Builds CommonHelpshiftIssueFieldsProvider instances for Dagger from five injected dependencies:
 * app version, platform type, Android versions, a country code holder and a time zone. create()
 * wraps the providers, and get() resolves each of them and hands the values to newInstance, which
 * calls the constructor directly.
 */
package com.ralleria.android.neutron.helpshift.internal.issuefields;

import com.sybenia.shared.android.device.AndroidVersions;
import com.ralleria.android.neutron.commons.utils.AppVersionProvider;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.CountryCode;

import dagger.internal.Factory;

import java.util.TimeZone;

import javax.inject.Provider;

public final class CommonHelpshiftIssueFieldsProvider_Factory implements Factory<CommonHelpshiftIssueFieldsProvider> {
  private final Provider<AppVersionProvider> appVersionProvider;

  private final Provider<PlatformTypeProvider> platformTypeProvider;

  private final Provider<AndroidVersions> androidVersionsProvider;

  private final Provider<ReferenceHolder<CountryCode>> countryCodeHolderProvider;

  /**
   * The zone used is whatever the TimeZone binding supplies; nothing in this factory reads a
   * default zone itself.
   */
  private final Provider<TimeZone> timeZoneProvider;

  public CommonHelpshiftIssueFieldsProvider_Factory(Provider<AppVersionProvider> appVersionProvider,
      Provider<PlatformTypeProvider> platformTypeProvider,
      Provider<AndroidVersions> androidVersionsProvider,
      Provider<ReferenceHolder<CountryCode>> countryCodeHolderProvider,
      Provider<TimeZone> timeZoneProvider) {
    this.appVersionProvider = appVersionProvider;
    this.platformTypeProvider = platformTypeProvider;
    this.androidVersionsProvider = androidVersionsProvider;
    this.countryCodeHolderProvider = countryCodeHolderProvider;
    this.timeZoneProvider = timeZoneProvider;
  }

  @Override
  public CommonHelpshiftIssueFieldsProvider get() {
    // Providers are resolved in constructor parameter order on every call, and nothing is cached.
    // Two calls yield two distinct CommonHelpshiftIssueFieldsProvider objects.
    return newInstance(appVersionProvider.get(), platformTypeProvider.get(), androidVersionsProvider.get(), countryCodeHolderProvider.get(), timeZoneProvider.get());
  }

  public static CommonHelpshiftIssueFieldsProvider_Factory create(
      Provider<AppVersionProvider> appVersionProvider,
      Provider<PlatformTypeProvider> platformTypeProvider,
      Provider<AndroidVersions> androidVersionsProvider,
      Provider<ReferenceHolder<CountryCode>> countryCodeHolderProvider,
      Provider<TimeZone> timeZoneProvider) {
    return new CommonHelpshiftIssueFieldsProvider_Factory(appVersionProvider, platformTypeProvider, androidVersionsProvider, countryCodeHolderProvider, timeZoneProvider);
  }

  /**
   * No null check is done here, so arguments reach the constructor unchanged. The constructor
   * receives the country code holder itself, not a value read from it at this point.
   */
  public static CommonHelpshiftIssueFieldsProvider newInstance(
      AppVersionProvider appVersionProvider, PlatformTypeProvider platformTypeProvider,
      AndroidVersions androidVersions, ReferenceHolder<CountryCode> countryCodeHolder,
      TimeZone timeZone) {
    return new CommonHelpshiftIssueFieldsProvider(appVersionProvider, platformTypeProvider, androidVersions, countryCodeHolder, timeZone);
  }
}
