/*
 * Builds a TabDependencies object from nine dependencies, including Android Resources, supplied
 * through javax.inject providers. The constructor or create keeps the providers unresolved. get
 * resolves each one in field order and hands the results to newInstance, which calls the
 * TabDependencies constructor with them in that same order. Callers that hold concrete objects can
 * call newInstance directly and bypass the providers.
 */
package com.ralleria.android.neutron.details.tab;

import android.content.res.Resources;

import com.sybenia.android.neutron.details.common.reporting.DetailsPageReporter;
import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider;
import com.ralleria.android.neutron.commons.utils.ViewSizeProvider;
import com.ralleria.android.neutron.details.navigation.DetailsUIEventsDispatcher;
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPageItemsUseCase;
import com.quadafen.playplex.domain.model.universalitem.UniversalItem;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps one provider for each TabDependencies constructor parameter. The fields are final, so a
 * given factory instance always resolves the same nine providers.
 */
public final class TabDependencies_Factory implements Factory<TabDependencies> {
  private final Provider<DetailsUIEventsDispatcher> detailsUIEventsDispatcherProvider;

  /**
   * Despite its name this field is a Provider<ViewSizeProvider>; get calls it to obtain the
   * ViewSizeProvider object itself, not a size.
   */
  private final Provider<ViewSizeProvider> viewSizeProvider;

  private final Provider<ErrorDrawableCreator> errorDrawableCreatorProvider;

  private final Provider<NeutronPaginationConfigProvider> paginationConfigProvider;

  private final Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider;

  /**
   * Typed with UniversalItem, so only a GetPageItemsUseCase bound for that item type can be
   * injected here. SimplePagePagedListFactory_Factory requests the same use-case type under the
   * name getPaginatedUniversalItemUseCaseProvider.
   */
  private final Provider<GetPageItemsUseCase<UniversalItem>> fetchTabItemsUseCaseProvider;

  private final Provider<DetailsPageReporter> reporterProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppContentContextUpdater> appContentContextUpdaterProvider;

  /**
   * Stores the nine providers without invoking any of them; resolution is deferred until get.
   */
  public TabDependencies_Factory(
      Provider<DetailsUIEventsDispatcher> detailsUIEventsDispatcherProvider,
      Provider<ViewSizeProvider> viewSizeProvider,
      Provider<ErrorDrawableCreator> errorDrawableCreatorProvider,
      Provider<NeutronPaginationConfigProvider> paginationConfigProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<GetPageItemsUseCase<UniversalItem>> fetchTabItemsUseCaseProvider,
      Provider<DetailsPageReporter> reporterProvider, Provider<Resources> resourcesProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider) {
    this.detailsUIEventsDispatcherProvider = detailsUIEventsDispatcherProvider;
    this.viewSizeProvider = viewSizeProvider;
    this.errorDrawableCreatorProvider = errorDrawableCreatorProvider;
    this.paginationConfigProvider = paginationConfigProvider;
    this.shouldDisplayLockUseCaseProvider = shouldDisplayLockUseCaseProvider;
    this.fetchTabItemsUseCaseProvider = fetchTabItemsUseCaseProvider;
    this.reporterProvider = reporterProvider;
    this.resourcesProvider = resourcesProvider;
    this.appContentContextUpdaterProvider = appContentContextUpdaterProvider;
  }

  /**
   * Resolves all nine providers once per call, in declaration order, and returns a new
   * TabDependencies each time. An exception from any provider aborts the call before the
   * constructor runs. Whether two results share a dependency such as the reporter depends on that
   * provider's scoping.
   */
  @Override
  public TabDependencies get() {
    return newInstance(detailsUIEventsDispatcherProvider.get(), viewSizeProvider.get(), errorDrawableCreatorProvider.get(), paginationConfigProvider.get(), shouldDisplayLockUseCaseProvider.get(), fetchTabItemsUseCaseProvider.get(), reporterProvider.get(), resourcesProvider.get(), appContentContextUpdaterProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers in the same order.
   */
  public static TabDependencies_Factory create(
      Provider<DetailsUIEventsDispatcher> detailsUIEventsDispatcherProvider,
      Provider<ViewSizeProvider> viewSizeProvider,
      Provider<ErrorDrawableCreator> errorDrawableCreatorProvider,
      Provider<NeutronPaginationConfigProvider> paginationConfigProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<GetPageItemsUseCase<UniversalItem>> fetchTabItemsUseCaseProvider,
      Provider<DetailsPageReporter> reporterProvider, Provider<Resources> resourcesProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider) {
    return new TabDependencies_Factory(detailsUIEventsDispatcherProvider, viewSizeProvider, errorDrawableCreatorProvider, paginationConfigProvider, shouldDisplayLockUseCaseProvider, fetchTabItemsUseCaseProvider, reporterProvider, resourcesProvider, appContentContextUpdaterProvider);
  }

  /**
   * Forwards its arguments unchanged to the TabDependencies constructor. Every parameter has a
   * distinct type, so reordering arguments here would be caught at compile time instead of wiring
   * the wrong object.
   */
  public static TabDependencies newInstance(DetailsUIEventsDispatcher detailsUIEventsDispatcher,
      ViewSizeProvider viewSizeProvider, ErrorDrawableCreator errorDrawableCreator,
      NeutronPaginationConfigProvider paginationConfigProvider,
      ShouldDisplayLockUseCase shouldDisplayLockUseCase,
      GetPageItemsUseCase<UniversalItem> fetchTabItemsUseCase, DetailsPageReporter reporter,
      Resources resources, AppContentContextUpdater appContentContextUpdater) {
    return new TabDependencies(detailsUIEventsDispatcher, viewSizeProvider, errorDrawableCreator, paginationConfigProvider, shouldDisplayLockUseCase, fetchTabItemsUseCase, reporter, resources, appContentContextUpdater);
  }
}
