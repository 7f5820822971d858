/*
 * Dagger factory for the browse view model. It holds six providers and, on each get, resolves them
 * in the fixed order the constructor takes. It then builds a new view model through newInstance.
 * The static create and newInstance let other wiring either get a factory or construct the model
 * from values it already has.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal;

import com.sybenia.android.neutron.content.grid.hub.internal.browse.reporting.BrowseReporter;
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.UniversalItemPagedListFactory;
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindableBrowseViewModel_Factory implements Factory<BindableBrowseViewModel> {
  private final Provider<UniversalItemPagedListFactory> pagedListFactoryProvider;

  private final Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider;

  private final Provider<BrowseReporter> reporterProvider;

  private final Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider;

  private final Provider<AppContentContextUpdater> appContentContextUpdaterProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  public BindableBrowseViewModel_Factory(Provider<UniversalItemPagedListFactory> pagedListFactoryProvider,
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<BrowseReporter> reporterProvider,
      Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    // The providers are stored unresolved, so no dependency is created until get runs.
    this.pagedListFactoryProvider = pagedListFactoryProvider;
    this.getScreenModulesUseCaseProvider = getScreenModulesUseCaseProvider;
    this.reporterProvider = reporterProvider;
    this.errorDialogViewModelFactoryProvider = errorDialogViewModelFactoryProvider;
    this.appContentContextUpdaterProvider = appContentContextUpdaterProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
  }

  @Override
  public BindableBrowseViewModel get() {
    // Each call pulls one value from every provider and constructs a fresh view model. Whether the
    // dependencies themselves are shared depends on the providers passed in.
    return newInstance(pagedListFactoryProvider.get(), getScreenModulesUseCaseProvider.get(), reporterProvider.get(), errorDialogViewModelFactoryProvider.get(), appContentContextUpdaterProvider.get(), getAppConfigurationUseCaseProvider.get());
  }

  public static BindableBrowseViewModel_Factory create(
      Provider<UniversalItemPagedListFactory> pagedListFactoryProvider,
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<BrowseReporter> reporterProvider,
      Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    // Static entry point used by the dependency graph instead of calling the constructor directly.
    // The argument order is the same as the fields.
    return new BindableBrowseViewModel_Factory(pagedListFactoryProvider, getScreenModulesUseCaseProvider, reporterProvider, errorDialogViewModelFactoryProvider, appContentContextUpdaterProvider, getAppConfigurationUseCaseProvider);
  }

  public static BindableBrowseViewModel newInstance(UniversalItemPagedListFactory pagedListFactory,
      GetScreenModulesUseCase getScreenModulesUseCase, BrowseReporter reporter,
      GenericErrorDialogViewModelFactory errorDialogViewModelFactory,
      AppContentContextUpdater appContentContextUpdater,
      GetAppConfigurationUseCase getAppConfigurationUseCase) {
    // Argument order must match the view model constructor exactly. Several parameters are
    // distinct types, so a mismatch fails to compile rather than silently swapping values.
    return new BindableBrowseViewModel(pagedListFactory, getScreenModulesUseCase, reporter, errorDialogViewModelFactory, appContentContextUpdater, getAppConfigurationUseCase);
  }
}
