/*
 * Supplies a NewRelicConfig to Dagger by delegating to
 * ReportingModule.Companion.provideNewRelicConfig with a ReportingConfig and an AppLocalConfig
 * taken from injected providers. create wires the providers once. On each call, get resolves both
 * providers and passes the values through the static provideNewRelicConfig. That method can also
 * be called directly when the two values are already at hand.
 */
package com.ralleria.android.neutron.reporting.dagger.module;

import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.modulesapi.reporting.ReportingConfig;
import com.ralleria.android.neutron.reporting.error.NewRelicConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportingModule_Companion_ProvideNewRelicConfigFactory implements Factory<NewRelicConfig> {
  private final Provider<ReportingConfig> reportingConfigProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  public ReportingModule_Companion_ProvideNewRelicConfigFactory(
      Provider<ReportingConfig> reportingConfigProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    this.reportingConfigProvider = reportingConfigProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
  }

  @Override
  public NewRelicConfig get() {
    return provideNewRelicConfig(reportingConfigProvider.get(), appLocalConfigProvider.get());
  }

  public static ReportingModule_Companion_ProvideNewRelicConfigFactory create(
      Provider<ReportingConfig> reportingConfigProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    return new ReportingModule_Companion_ProvideNewRelicConfigFactory(reportingConfigProvider, appLocalConfigProvider);
  }

  public static NewRelicConfig provideNewRelicConfig(ReportingConfig reportingConfig,
      AppLocalConfig appLocalConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null config fails here at injection rather than later at first use.
    return Preconditions.checkNotNullFromProvides(ReportingModule.Companion.provideNewRelicConfig(reportingConfig, appLocalConfig));
  }
}
