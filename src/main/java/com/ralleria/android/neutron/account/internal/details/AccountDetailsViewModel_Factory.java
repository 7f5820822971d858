/*
 * Creates AccountDetailsViewModel objects from ten injected providers. These cover error
 * delegates, settings reporting, content-access dropping, account action reporting, the parental
 * PIN and account management view models, device concurrency config and two dialog factories. The
 * constructor and create only store the providers; get() resolves every one of them and passes the
 * values to newInstance, which is the only place in this factory where the view model constructor
 * is called. Two providers share the type ErrorViewModelDelegate, so their meaning comes only from
 * position: errorViewModelProvider feeds the first constructor argument and
 * userStateErrorViewModelDelegateProvider the seventh.
 */
package com.ralleria.android.neutron.account.internal.details;

import com.ralleria.android.neutron.account.commons.AccountDetailsDialogsConfigFactory;
import com.ralleria.android.neutron.account.commons.AccountDetailsDialogsViewModelFactory;
import com.ralleria.android.neutron.account.commons.viewmodel.AccountManagementViewModelImpl;
import com.ralleria.android.neutron.account.commons.viewmodel.ParentalPinManagementViewModel;
import com.ralleria.android.neutron.auth.usecase.check.DropContentAccessUseCase;
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;
import com.ralleria.android.neutron.modulesapi.account.AccountActionCallsReporterFactory;
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyConfigProvider;
import com.ralleria.android.neutron.settings.grownups.commons.internal.reporting.SettingsScreenReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDetailsViewModel_Factory implements Factory<AccountDetailsViewModel> {
  /**
   * First of the two ErrorViewModelDelegate providers; its value becomes the errorViewModel
   * argument of the view model.
   */
  private final Provider<ErrorViewModelDelegate> errorViewModelProvider;

  private final Provider<SettingsScreenReporter> settingsReporterProvider;

  private final Provider<DropContentAccessUseCase> dropContentAccessUseCaseProvider;

  private final Provider<AccountActionCallsReporterFactory> accountActionCallsReporterFactoryProvider;

  private final Provider<ParentalPinManagementViewModel> parentalPinViewModelProvider;

  private final Provider<AccountManagementViewModelImpl> accountViewModelProvider;

  /**
   * Second ErrorViewModelDelegate provider, passed on as userStateErrorViewModelDelegate. The
   * compiler cannot tell it apart from errorViewModelProvider, so swapping the two in any argument
   * list would still compile but give each delegate the other's role.
   */
  private final Provider<ErrorViewModelDelegate> userStateErrorViewModelDelegateProvider;

  /**
   * Holds a provider of a DeviceConcurrencyConfigProvider object, so calling get() on it yields
   * the config provider itself, not a config value.
   */
  private final Provider<DeviceConcurrencyConfigProvider> deviceConcurrencyConfigProvider;

  private final Provider<AccountDetailsDialogsConfigFactory> dialogsFactoryProvider;

  private final Provider<AccountDetailsDialogsViewModelFactory> viewModelDialogFactoryProvider;

  /**
   * Parameter order is the same as in create and newInstance. Keep all three aligned, especially
   * the first and seventh parameters, which have the same type.
   */
  public AccountDetailsViewModel_Factory(Provider<ErrorViewModelDelegate> errorViewModelProvider,
      Provider<SettingsScreenReporter> settingsReporterProvider,
      Provider<DropContentAccessUseCase> dropContentAccessUseCaseProvider,
      Provider<AccountActionCallsReporterFactory> accountActionCallsReporterFactoryProvider,
      Provider<ParentalPinManagementViewModel> parentalPinViewModelProvider,
      Provider<AccountManagementViewModelImpl> accountViewModelProvider,
      Provider<ErrorViewModelDelegate> userStateErrorViewModelDelegateProvider,
      Provider<DeviceConcurrencyConfigProvider> deviceConcurrencyConfigProvider,
      Provider<AccountDetailsDialogsConfigFactory> dialogsFactoryProvider,
      Provider<AccountDetailsDialogsViewModelFactory> viewModelDialogFactoryProvider) {
    this.errorViewModelProvider = errorViewModelProvider;
    this.settingsReporterProvider = settingsReporterProvider;
    this.dropContentAccessUseCaseProvider = dropContentAccessUseCaseProvider;
    this.accountActionCallsReporterFactoryProvider = accountActionCallsReporterFactoryProvider;
    this.parentalPinViewModelProvider = parentalPinViewModelProvider;
    this.accountViewModelProvider = accountViewModelProvider;
    this.userStateErrorViewModelDelegateProvider = userStateErrorViewModelDelegateProvider;
    this.deviceConcurrencyConfigProvider = deviceConcurrencyConfigProvider;
    this.dialogsFactoryProvider = dialogsFactoryProvider;
    this.viewModelDialogFactoryProvider = viewModelDialogFactoryProvider;
  }

  @Override
  public AccountDetailsViewModel get() {
    // Arguments are evaluated left to right, so the ten providers are called in field order, from
    // errorViewModelProvider to viewModelDialogFactoryProvider. An exception from any of them
    // stops the rest, and no view model is built. Each successful call yields a new view model.
    return newInstance(errorViewModelProvider.get(), settingsReporterProvider.get(), dropContentAccessUseCaseProvider.get(), accountActionCallsReporterFactoryProvider.get(), parentalPinViewModelProvider.get(), accountViewModelProvider.get(), userStateErrorViewModelDelegateProvider.get(), deviceConcurrencyConfigProvider.get(), dialogsFactoryProvider.get(), viewModelDialogFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it returns a new factory that wraps the same ten
   * providers.
   */
  public static AccountDetailsViewModel_Factory create(
      Provider<ErrorViewModelDelegate> errorViewModelProvider,
      Provider<SettingsScreenReporter> settingsReporterProvider,
      Provider<DropContentAccessUseCase> dropContentAccessUseCaseProvider,
      Provider<AccountActionCallsReporterFactory> accountActionCallsReporterFactoryProvider,
      Provider<ParentalPinManagementViewModel> parentalPinViewModelProvider,
      Provider<AccountManagementViewModelImpl> accountViewModelProvider,
      Provider<ErrorViewModelDelegate> userStateErrorViewModelDelegateProvider,
      Provider<DeviceConcurrencyConfigProvider> deviceConcurrencyConfigProvider,
      Provider<AccountDetailsDialogsConfigFactory> dialogsFactoryProvider,
      Provider<AccountDetailsDialogsViewModelFactory> viewModelDialogFactoryProvider) {
    return new AccountDetailsViewModel_Factory(errorViewModelProvider, settingsReporterProvider, dropContentAccessUseCaseProvider, accountActionCallsReporterFactoryProvider, parentalPinViewModelProvider, accountViewModelProvider, userStateErrorViewModelDelegateProvider, deviceConcurrencyConfigProvider, dialogsFactoryProvider, viewModelDialogFactoryProvider);
  }

  /**
   * Takes already resolved values, so the view model can be built without providers. The arguments
   * go to the constructor in exactly the order received.
   */
  public static AccountDetailsViewModel newInstance(ErrorViewModelDelegate errorViewModel,
      SettingsScreenReporter settingsReporter, DropContentAccessUseCase dropContentAccessUseCase,
      AccountActionCallsReporterFactory accountActionCallsReporterFactory,
      ParentalPinManagementViewModel parentalPinViewModel,
      AccountManagementViewModelImpl accountViewModel,
      ErrorViewModelDelegate userStateErrorViewModelDelegate,
      DeviceConcurrencyConfigProvider deviceConcurrencyConfigProvider,
      AccountDetailsDialogsConfigFactory dialogsFactory,
      AccountDetailsDialogsViewModelFactory viewModelDialogFactory) {
    return new AccountDetailsViewModel(errorViewModel, settingsReporter, dropContentAccessUseCase, accountActionCallsReporterFactory, parentalPinViewModel, accountViewModel, userStateErrorViewModelDelegate, deviceConcurrencyConfigProvider, dialogsFactory, viewModelDialogFactory);
  }
}
