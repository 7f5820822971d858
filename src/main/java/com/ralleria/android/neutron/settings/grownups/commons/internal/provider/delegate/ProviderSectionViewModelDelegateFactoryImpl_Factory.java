/*
 * Builds ProviderSectionViewModelDelegateFactoryImpl instances for dependency injection. Seven
 * javax.inject.Provider references are captured at construction, and each get() call pulls one
 * value from every provider and hands them to newInstance, which constructs a fresh object.
 * create() is the static way to build this factory from providers, while newInstance() builds the
 * product directly from values a caller has already resolved. Whether the seven dependencies are
 * shared between products depends on how each provider is bound, because get() asks every provider
 * anew on each call.
 */
package com.ralleria.android.neutron.settings.grownups.commons.internal.provider.delegate;

import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;
import com.ralleria.android.neutron.modulesapi.account.AccountActionCallsReporterFactory;
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository;
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockConfigValueProvider;
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.settings.grownups.commons.internal.reporting.SettingsScreenReporter;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the injection graph can treat this class as a Provider of the
 * delegate factory; its only state is the seven final provider references.
 */
public final class ProviderSectionViewModelDelegateFactoryImpl_Factory implements Factory<ProviderSectionViewModelDelegateFactoryImpl> {
  private final Provider<AuthRoadblockConfigValueProvider> authRoadblockConfigValueProvider;

  private final Provider<AccountActionCallsReporterFactory> accountActionCallsReporterFactoryProvider;

  private final Provider<SettingsScreenReporter> settingsReporterProvider;

  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<AuthConfig> authConfigProvider;

  private final Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider;

  private final Provider<ErrorViewModelDelegate> errorViewModelProvider;

  public ProviderSectionViewModelDelegateFactoryImpl_Factory(
      Provider<AuthRoadblockConfigValueProvider> authRoadblockConfigValueProvider,
      Provider<AccountActionCallsReporterFactory> accountActionCallsReporterFactoryProvider,
      Provider<SettingsScreenReporter> settingsReporterProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<AuthConfig> authConfigProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<ErrorViewModelDelegate> errorViewModelProvider) {
    // Providers are only stored here, not queried, so no dependency is requested until get() runs.
    this.authRoadblockConfigValueProvider = authRoadblockConfigValueProvider;
    this.accountActionCallsReporterFactoryProvider = accountActionCallsReporterFactoryProvider;
    this.settingsReporterProvider = settingsReporterProvider;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.authConfigProvider = authConfigProvider;
    this.authCheckInfoRepositoryProvider = authCheckInfoRepositoryProvider;
    this.errorViewModelProvider = errorViewModelProvider;
  }

  @Override
  public ProviderSectionViewModelDelegateFactoryImpl get() {
    // Arguments are resolved left to right in constructor-parameter order, as Java evaluates them,
    // so an exception from an earlier provider means the later ones are never asked; the result is
    // always a new object because newInstance uses new.
    return newInstance(authRoadblockConfigValueProvider.get(), accountActionCallsReporterFactoryProvider.get(), settingsReporterProvider.get(), appConfigurationHolderProvider.get(), authConfigProvider.get(), authCheckInfoRepositoryProvider.get(), errorViewModelProvider.get());
  }

  public static ProviderSectionViewModelDelegateFactoryImpl_Factory create(
      Provider<AuthRoadblockConfigValueProvider> authRoadblockConfigValueProvider,
      Provider<AccountActionCallsReporterFactory> accountActionCallsReporterFactoryProvider,
      Provider<SettingsScreenReporter> settingsReporterProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<AuthConfig> authConfigProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<ErrorViewModelDelegate> errorViewModelProvider) {
    // Only wraps the providers; since the seven provider types are all distinct, passing one in
    // the wrong position fails to compile rather than binding the wrong dependency.
    return new ProviderSectionViewModelDelegateFactoryImpl_Factory(authRoadblockConfigValueProvider, accountActionCallsReporterFactoryProvider, settingsReporterProvider, appConfigurationHolderProvider, authConfigProvider, authCheckInfoRepositoryProvider, errorViewModelProvider);
  }

  public static ProviderSectionViewModelDelegateFactoryImpl newInstance(
      AuthRoadblockConfigValueProvider authRoadblockConfigValueProvider,
      AccountActionCallsReporterFactory accountActionCallsReporterFactory,
      SettingsScreenReporter settingsReporter,
      ReferenceHolder<AppConfiguration> appConfigurationHolder, AuthConfig authConfig,
      AuthCheckInfoRepository authCheckInfoRepository, ErrorViewModelDelegate errorViewModel) {
    // Argument order here must follow the ProviderSectionViewModelDelegateFactoryImpl constructor;
    // no null checks are made, so a null value goes straight through to that constructor.
    return new ProviderSectionViewModelDelegateFactoryImpl(authRoadblockConfigValueProvider, accountActionCallsReporterFactory, settingsReporter, appConfigurationHolder, authConfig, authCheckInfoRepository, errorViewModel);
  }
}
