/*
 * Creates BrowseViewModel instances for Dagger from six dependency providers stored when the
 * factory is built. get() resolves every provider once per call and hands the results to
 * newInstance, which invokes the BrowseViewModel constructor with them in the same order. The
 * static create and newInstance methods offer the same two steps without an existing factory, so
 * code that wires the graph by hand can use either one.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.browse;

import com.sybenia.android.neutron.content.grid.hub.internal.browse.reporting.BrowseReporter;
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.UniversalItemPagedListFactory;
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseViewModel_Factory implements Factory<BrowseViewModel> {
  /**
   * Each field keeps a Provider rather than a resolved value, so nothing is obtained until get()
   * runs.
   */
  private final Provider<UniversalItemPagedListFactory> pagedListFactoryProvider;

  private final Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider;

  private final Provider<BrowseReporter> reporterProvider;

  private final Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider;

  private final Provider<AppContentContextUpdater> appContentContextUpdaterProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory does not trigger
   * creation of the use cases, the reporter or any other dependency.
   */
  public BrowseViewModel_Factory(
      Provider<UniversalItemPagedListFactory> pagedListFactoryProvider,
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<BrowseReporter> reporterProvider,
      Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    this.pagedListFactoryProvider = pagedListFactoryProvider;
    this.getScreenModulesUseCaseProvider = getScreenModulesUseCaseProvider;
    this.reporterProvider = reporterProvider;
    this.errorDialogViewModelFactoryProvider = errorDialogViewModelFactoryProvider;
    this.appContentContextUpdaterProvider = appContentContextUpdaterProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
  }

  @Override
  public BrowseViewModel get() {
    // With six providers, one get() makes six provider calls and one constructor call, and calling
    // get() twice yields two distinct BrowseViewModel objects.
    return newInstance(pagedListFactoryProvider.get(), getScreenModulesUseCaseProvider.get(), reporterProvider.get(), errorDialogViewModelFactoryProvider.get(), appContentContextUpdaterProvider.get(), getAppConfigurationUseCaseProvider.get());
  }

  /**
   * Gives the same result as the constructor, returning a new factory on each call with the
   * providers passed through unchanged.
   */
  public static BrowseViewModel_Factory create(
      Provider<UniversalItemPagedListFactory> pagedListFactoryProvider,
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<BrowseReporter> reporterProvider,
      Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    return new BrowseViewModel_Factory(pagedListFactoryProvider, getScreenModulesUseCaseProvider, reporterProvider, errorDialogViewModelFactoryProvider, appContentContextUpdaterProvider, getAppConfigurationUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding those values can build a
   * BrowseViewModel without any providers. The parameter order mirrors the constructor.
   */
  public static BrowseViewModel newInstance(UniversalItemPagedListFactory pagedListFactory,
      GetScreenModulesUseCase getScreenModulesUseCase, BrowseReporter reporter,
      GenericErrorDialogViewModelFactory errorDialogViewModelFactory,
      AppContentContextUpdater appContentContextUpdater,
      GetAppConfigurationUseCase getAppConfigurationUseCase) {
    return new BrowseViewModel(pagedListFactory, getScreenModulesUseCase, reporter, errorDialogViewModelFactory, appContentContextUpdater, getAppConfigurationUseCase);
  }
}
