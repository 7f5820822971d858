/*
 * Supplies ManageWatchlistViewModel instances through Dagger's Factory interface from seven
 * providers: paged item sources, screen modules, watchlist removal, a reporter, error dialog view
 * models, a content context updater and the WatchlistArgument. create() or the constructor only
 * stores the providers without reading them. get() reads each provider once per call and passes
 * the results, in constructor order, to newInstance. newInstance calls the constructor directly
 * and needs no providers, so it also serves callers that already hold the dependencies.
 */
package com.sybenia.android.neutron.manage.watchlist.internal;

import com.sybenia.android.neutron.manage.watchlist.internal.reporting.ManageWatchlistReporter;
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory;
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase;
import com.quadafen.playplex.domain.watchlist.usecase.RemoveFromWatchlistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageWatchlistViewModel_Factory implements Factory<ManageWatchlistViewModel> {
  private final Provider<PagedItemsSourceFactory> pagedItemsSourceFactoryProvider;

  private final Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider;

  private final Provider<RemoveFromWatchlistUseCase> removeFromWatchlistUseCaseProvider;

  private final Provider<ManageWatchlistReporter> reporterProvider;

  private final Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider;

  private final Provider<AppContentContextUpdater> appContentContextUpdaterProvider;

  /**
   * Like the other providers, this one is read on every get() call, so each new view model
   * receives whatever WatchlistArgument the provider yields at that moment.
   */
  private final Provider<WatchlistArgument> watchlistArgumentProvider;

  /**
   * Only stores references, and no provider is queried until get(), so building this factory does
   * not create any dependency.
   */
  public ManageWatchlistViewModel_Factory(
      Provider<PagedItemsSourceFactory> pagedItemsSourceFactoryProvider,
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<RemoveFromWatchlistUseCase> removeFromWatchlistUseCaseProvider,
      Provider<ManageWatchlistReporter> reporterProvider,
      Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<WatchlistArgument> watchlistArgumentProvider) {
    this.pagedItemsSourceFactoryProvider = pagedItemsSourceFactoryProvider;
    this.getScreenModulesUseCaseProvider = getScreenModulesUseCaseProvider;
    this.removeFromWatchlistUseCaseProvider = removeFromWatchlistUseCaseProvider;
    this.reporterProvider = reporterProvider;
    this.errorDialogViewModelFactoryProvider = errorDialogViewModelFactoryProvider;
    this.appContentContextUpdaterProvider = appContentContextUpdaterProvider;
    this.watchlistArgumentProvider = watchlistArgumentProvider;
  }

  @Override
  public ManageWatchlistViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in declaration
    // order. If one throws, the later ones are not called and no view model is built. Each
    // successful call returns a new instance.
    return newInstance(pagedItemsSourceFactoryProvider.get(), getScreenModulesUseCaseProvider.get(), removeFromWatchlistUseCaseProvider.get(), reporterProvider.get(), errorDialogViewModelFactoryProvider.get(), appContentContextUpdaterProvider.get(), watchlistArgumentProvider.get());
  }

  /**
   * Takes the same parameter order as the constructor. Because each provider has a distinct type
   * argument, passing them in the wrong order fails to compile.
   */
  public static ManageWatchlistViewModel_Factory create(
      Provider<PagedItemsSourceFactory> pagedItemsSourceFactoryProvider,
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<RemoveFromWatchlistUseCase> removeFromWatchlistUseCaseProvider,
      Provider<ManageWatchlistReporter> reporterProvider,
      Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<WatchlistArgument> watchlistArgumentProvider) {
    return new ManageWatchlistViewModel_Factory(pagedItemsSourceFactoryProvider, getScreenModulesUseCaseProvider, removeFromWatchlistUseCaseProvider, reporterProvider, errorDialogViewModelFactoryProvider, appContentContextUpdaterProvider, watchlistArgumentProvider);
  }

  public static ManageWatchlistViewModel newInstance(
      PagedItemsSourceFactory pagedItemsSourceFactory,
      GetScreenModulesUseCase getScreenModulesUseCase,
      RemoveFromWatchlistUseCase removeFromWatchlistUseCase, ManageWatchlistReporter reporter,
      GenericErrorDialogViewModelFactory errorDialogViewModelFactory,
      AppContentContextUpdater appContentContextUpdater, WatchlistArgument watchlistArgument) {
    return new ManageWatchlistViewModel(pagedItemsSourceFactory, getScreenModulesUseCase, removeFromWatchlistUseCase, reporter, errorDialogViewModelFactory, appContentContextUpdater, watchlistArgument);
  }
}
