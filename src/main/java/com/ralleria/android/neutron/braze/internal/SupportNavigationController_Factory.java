/*
 * Supplies SupportNavigationController instances to Dagger from four providers: a
 * HelpshiftNavigatorFactory, a CustomerSupportController, a GetAppConfigurationUseCase and a
 * SettingsConfig. Construction only stores the providers. get() resolves all four in that order
 * and passes them to newInstance, which calls the controller's constructor, so each get() returns
 * a new controller.
 */
package com.ralleria.android.neutron.braze.internal;

import com.ralleria.android.neutron.customerservice.integrationapi.CustomerSupportController;
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftNavigatorFactory;
import com.ralleria.android.neutron.modulesapi.settings.SettingsConfig;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportNavigationController_Factory implements Factory<SupportNavigationController> {
  private final Provider<HelpshiftNavigatorFactory> helpshiftNavigatorFactoryProvider;

  private final Provider<CustomerSupportController> customerSupportControllerProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<SettingsConfig> settingsConfigProvider;

  public SupportNavigationController_Factory(
      Provider<HelpshiftNavigatorFactory> helpshiftNavigatorFactoryProvider,
      Provider<CustomerSupportController> customerSupportControllerProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<SettingsConfig> settingsConfigProvider) {
    // Keeps the providers unresolved, so none of the four dependencies is created until get()
    // runs.
    this.helpshiftNavigatorFactoryProvider = helpshiftNavigatorFactoryProvider;
    this.customerSupportControllerProvider = customerSupportControllerProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.settingsConfigProvider = settingsConfigProvider;
  }

  /**
   * If any provider throws, later providers are not asked and no controller is returned. With
   * unscoped bindings, each call also builds fresh dependencies.
   */
  @Override
  public SupportNavigationController get() {
    return newInstance(helpshiftNavigatorFactoryProvider.get(), customerSupportControllerProvider.get(), getAppConfigurationUseCaseProvider.get(), settingsConfigProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the providers in the same order.
   */
  public static SupportNavigationController_Factory create(
      Provider<HelpshiftNavigatorFactory> helpshiftNavigatorFactoryProvider,
      Provider<CustomerSupportController> customerSupportControllerProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<SettingsConfig> settingsConfigProvider) {
    return new SupportNavigationController_Factory(helpshiftNavigatorFactoryProvider, customerSupportControllerProvider, getAppConfigurationUseCaseProvider, settingsConfigProvider);
  }

  /**
   * Lets callers with ready values build a controller without providers. The argument order
   * mirrors the controller's constructor.
   */
  public static SupportNavigationController newInstance(
      HelpshiftNavigatorFactory helpshiftNavigatorFactory,
      CustomerSupportController customerSupportController,
      GetAppConfigurationUseCase getAppConfigurationUseCase, SettingsConfig settingsConfig) {
    return new SupportNavigationController(helpshiftNavigatorFactory, customerSupportController, getAppConfigurationUseCase, settingsConfig);
  }
}
