/*
 * Builds ContentGridHubViewModel objects for Dagger. The constructor stores six providers, one per
 * view-model dependency. Each get() call takes a value from every provider and hands them, in a
 * fixed order, to newInstance, which runs the view-model constructor. create does the same job as
 * the constructor, and newInstance builds a view model from dependencies a caller already holds,
 * with no provider involved.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.gridhub;

import com.sybenia.android.neutron.content.grid.hub.internal.gridhub.reporting.ContentGridHubReporter;
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.UniversalItemPagedListFactory;
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase;
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentGridHubViewModel_Factory implements Factory<ContentGridHubViewModel> {
  /**
   * The six provider fields are read only inside get(), so what each provider returns is settled
   * at call time, not when this factory is built.
   */
  private final Provider<UniversalItemPagedListFactory> pagedListFactoryProvider;

  private final Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider;

  private final Provider<ScreenType> gridHubScreenTypeProvider;

  private final Provider<ContentGridHubReporter> reporterProvider;

  private final Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider;

  private final Provider<AppContentContextUpdater> appContentContextUpdaterProvider;

  public ContentGridHubViewModel_Factory(
      Provider<UniversalItemPagedListFactory> pagedListFactoryProvider,
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<ScreenType> gridHubScreenTypeProvider,
      Provider<ContentGridHubReporter> reporterProvider,
      Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider) {
    this.pagedListFactoryProvider = pagedListFactoryProvider;
    this.getScreenModulesUseCaseProvider = getScreenModulesUseCaseProvider;
    this.gridHubScreenTypeProvider = gridHubScreenTypeProvider;
    this.reporterProvider = reporterProvider;
    this.errorDialogViewModelFactoryProvider = errorDialogViewModelFactoryProvider;
    this.appContentContextUpdaterProvider = appContentContextUpdaterProvider;
  }

  @Override
  public ContentGridHubViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order. A provider that is not scoped can hand back a fresh object on each call, and every
    // call returns a new view model because newInstance always uses new.
    return newInstance(
        pagedListFactoryProvider.get(),
        getScreenModulesUseCaseProvider.get(),
        gridHubScreenTypeProvider.get(),
        reporterProvider.get(),
        errorDialogViewModelFactoryProvider.get(),
        appContentContextUpdaterProvider.get());
  }

  /**
   * Same as calling the constructor: the providers are passed through unchanged and none of them
   * is called here.
   */
  public static ContentGridHubViewModel_Factory create(
      Provider<UniversalItemPagedListFactory> pagedListFactoryProvider,
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<ScreenType> gridHubScreenTypeProvider,
      Provider<ContentGridHubReporter> reporterProvider,
      Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider) {
    return new ContentGridHubViewModel_Factory(
        pagedListFactoryProvider,
        getScreenModulesUseCaseProvider,
        gridHubScreenTypeProvider,
        reporterProvider,
        errorDialogViewModelFactoryProvider,
        appContentContextUpdaterProvider);
  }

  /**
   * Values are forwarded by position to the ContentGridHubViewModel constructor, so this parameter
   * order must follow that constructor's parameter list.
   */
  public static ContentGridHubViewModel newInstance(
      UniversalItemPagedListFactory pagedListFactory,
      GetScreenModulesUseCase getScreenModulesUseCase, ScreenType gridHubScreenType,
      ContentGridHubReporter reporter, GenericErrorDialogViewModelFactory errorDialogViewModelFactory,
      AppContentContextUpdater appContentContextUpdater) {
    return new ContentGridHubViewModel(pagedListFactory, getScreenModulesUseCase, gridHubScreenType, reporter, errorDialogViewModelFactory, appContentContextUpdater);
  }
}
