/*
 * Dagger factory for the content grid hub view model. Six providers, including one for the
 * ScreenType, are resolved on every get, and their values are passed to newInstance. The static
 * create builds the factory and newInstance builds the model from ready values. The order of
 * resolution follows the constructor's parameter order.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal;

import com.sybenia.android.neutron.content.grid.hub.internal.gridhub.reporting.ContentGridHubReporter;
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.UniversalItemPagedListFactory;
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase;
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindableContentGridHubViewModel_Factory implements Factory<BindableContentGridHubViewModel> {
  private final Provider<UniversalItemPagedListFactory> pagedListFactoryProvider;

  private final Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider;

  private final Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider;

  /**
   * The screen type is injected like any other dependency, so the same view model class can serve
   * whichever screen type the graph binds.
   */
  private final Provider<ScreenType> screenTypeProvider;

  private final Provider<ContentGridHubReporter> reporterProvider;

  private final Provider<AppContentContextUpdater> appContentContextUpdaterProvider;

  public BindableContentGridHubViewModel_Factory(
      Provider<UniversalItemPagedListFactory> pagedListFactoryProvider,
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider,
      Provider<ScreenType> screenTypeProvider, Provider<ContentGridHubReporter> reporterProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider) {
    this.pagedListFactoryProvider = pagedListFactoryProvider;
    this.getScreenModulesUseCaseProvider = getScreenModulesUseCaseProvider;
    this.errorDialogViewModelFactoryProvider = errorDialogViewModelFactoryProvider;
    // Providers are only stored here. Nothing is resolved until get.
    this.screenTypeProvider = screenTypeProvider;
    this.reporterProvider = reporterProvider;
    this.appContentContextUpdaterProvider = appContentContextUpdaterProvider;
  }

  @Override
  public BindableContentGridHubViewModel get() {
    // A new view model is built on each call. The providers are asked in parameter order: paged
    // list factory, screen modules use case, error dialog factory, screen type, reporter and
    // context updater.
    return newInstance(pagedListFactoryProvider.get(), getScreenModulesUseCaseProvider.get(), errorDialogViewModelFactoryProvider.get(), screenTypeProvider.get(), reporterProvider.get(), appContentContextUpdaterProvider.get());
  }

  public static BindableContentGridHubViewModel_Factory create(
      Provider<UniversalItemPagedListFactory> pagedListFactoryProvider,
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider,
      Provider<ScreenType> screenTypeProvider, Provider<ContentGridHubReporter> reporterProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider) {
    // Static creation path used by the dependency graph. It takes the providers in the same order
    // as the constructor.
    return new BindableContentGridHubViewModel_Factory(pagedListFactoryProvider, getScreenModulesUseCaseProvider, errorDialogViewModelFactoryProvider, screenTypeProvider, reporterProvider, appContentContextUpdaterProvider);
  }

  public static BindableContentGridHubViewModel newInstance(
      UniversalItemPagedListFactory pagedListFactory,
      GetScreenModulesUseCase getScreenModulesUseCase,
      GenericErrorDialogViewModelFactory errorDialogViewModelFactory, ScreenType screenType,
      ContentGridHubReporter reporter, AppContentContextUpdater appContentContextUpdater) {
    // Constructs directly from resolved values, so callers that already hold the dependencies can
    // skip the providers.
    return new BindableContentGridHubViewModel(pagedListFactory, getScreenModulesUseCase, errorDialogViewModelFactory, screenType, reporter, appContentContextUpdater);
  }
}
