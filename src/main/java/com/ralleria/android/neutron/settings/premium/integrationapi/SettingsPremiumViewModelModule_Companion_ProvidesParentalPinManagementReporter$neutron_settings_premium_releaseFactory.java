/*
 * Supplies Dagger with a ParentalPinManagementReporter by delegating to the module companion's
 * provides method. get reads a PremiumAccountEdenPageDataFactory and a NavigationClickedReporter
 * from the two stored providers and passes them to the static provides method. That method
 * null-checks the companion's result before returning it.
 */
package com.ralleria.android.neutron.settings.premium.integrationapi;

import com.ralleria.android.neutron.account.commons.reporting.ParentalPinManagementReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountEdenPageDataFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsPremiumViewModelModule_Companion_ProvidesParentalPinManagementReporter$neutron_settings_premium_releaseFactory implements Factory<ParentalPinManagementReporter> {
  /**
   * Providers are held rather than their values, so both dependencies are looked up on each get
   * and not when the factory is built.
   */
  private final Provider<PremiumAccountEdenPageDataFactory> pageDataFactoryProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public SettingsPremiumViewModelModule_Companion_ProvidesParentalPinManagementReporter$neutron_settings_premium_releaseFactory(
      Provider<PremiumAccountEdenPageDataFactory> pageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.pageDataFactoryProvider = pageDataFactoryProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public ParentalPinManagementReporter get() {
    // Java evaluates arguments left to right, so the page data factory provider is called before
    // the reporter provider.
    return providesParentalPinManagementReporter$neutron_settings_premium_release(pageDataFactoryProvider.get(), navigationClickedReporterProvider.get());
  }

  public static SettingsPremiumViewModelModule_Companion_ProvidesParentalPinManagementReporter$neutron_settings_premium_releaseFactory create(
      Provider<PremiumAccountEdenPageDataFactory> pageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new SettingsPremiumViewModelModule_Companion_ProvidesParentalPinManagementReporter$neutron_settings_premium_releaseFactory(pageDataFactoryProvider, navigationClickedReporterProvider);
  }

  public static ParentalPinManagementReporter providesParentalPinManagementReporter$neutron_settings_premium_release(
      PremiumAccountEdenPageDataFactory pageDataFactory,
      NavigationClickedReporter navigationClickedReporter) {
    // checkNotNullFromProvides throws a NullPointerException when the companion returns null, so a
    // caller never receives a null reporter from this factory.
    return Preconditions.checkNotNullFromProvides(SettingsPremiumViewModelModule.Companion.providesParentalPinManagementReporter$neutron_settings_premium_release(pageDataFactory, navigationClickedReporter));
  }
}
