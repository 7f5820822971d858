/*
 * Builds a SimplePagePagedListFactory from seven dependencies supplied through javax.inject
 * providers, acting as a Dagger Factory. The constructor or create only stores the providers. Each
 * call to get then pulls one value from every provider and passes them to newInstance in
 * constructor order, and newInstance calls the SimplePagePagedListFactory constructor. Callers
 * that already hold the objects can call newInstance directly and skip the providers.
 */
package com.ralleria.android.neutron.details.simplepage;

import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider;
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase;
import com.ralleria.android.neutron.modulesapi.details.DetailsPageNameFactory;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPageItemsUseCase;
import com.quadafen.playplex.domain.model.universalitem.UniversalItem;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, never resolved values, so no dependency is fetched until get runs.
 */
public final class SimplePagePagedListFactory_Factory implements Factory<SimplePagePagedListFactory> {
  private final Provider<NeutronPaginationConfigProvider> paginationConfigProvider;

  /**
   * UniversalItem is part of the Dagger binding key, so a GetPageItemsUseCase bound for another
   * item type cannot satisfy this provider.
   */
  private final Provider<GetPageItemsUseCase<UniversalItem>> getPaginatedUniversalItemUseCaseProvider;

  private final Provider<SimplePageItemDependencies> simplePageItemDependenciesProvider;

  private final Provider<MapUniversalItemsFeedUseCase> mapUniversalItemsFeedUseCaseProvider;

  private final Provider<SimplePageItemModelFactory> simplePageItemModelFactoryProvider;

  private final Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider;

  private final Provider<DetailsPageNameFactory> detailsPageNameFactoryProvider;

  /**
   * Stores the seven providers without calling them; this parameter order is the order in which
   * get later passes their values to newInstance.
   */
  public SimplePagePagedListFactory_Factory(
      Provider<NeutronPaginationConfigProvider> paginationConfigProvider,
      Provider<GetPageItemsUseCase<UniversalItem>> getPaginatedUniversalItemUseCaseProvider,
      Provider<SimplePageItemDependencies> simplePageItemDependenciesProvider,
      Provider<MapUniversalItemsFeedUseCase> mapUniversalItemsFeedUseCaseProvider,
      Provider<SimplePageItemModelFactory> simplePageItemModelFactoryProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<DetailsPageNameFactory> detailsPageNameFactoryProvider) {
    this.paginationConfigProvider = paginationConfigProvider;
    this.getPaginatedUniversalItemUseCaseProvider = getPaginatedUniversalItemUseCaseProvider;
    this.simplePageItemDependenciesProvider = simplePageItemDependenciesProvider;
    this.mapUniversalItemsFeedUseCaseProvider = mapUniversalItemsFeedUseCaseProvider;
    this.simplePageItemModelFactoryProvider = simplePageItemModelFactoryProvider;
    this.shouldDisplayLockUseCaseProvider = shouldDisplayLockUseCaseProvider;
    this.detailsPageNameFactoryProvider = detailsPageNameFactoryProvider;
  }

  /**
   * Calls each provider's get once per invocation, left to right, and newInstance uses new, so two
   * calls return two distinct factories. Whether those factories share inner dependencies depends
   * on how each provider is scoped. If any provider throws, no factory is built and the exception
   * propagates.
   */
  @Override
  public SimplePagePagedListFactory get() {
    return newInstance(paginationConfigProvider.get(), getPaginatedUniversalItemUseCaseProvider.get(), simplePageItemDependenciesProvider.get(), mapUniversalItemsFeedUseCaseProvider.get(), simplePageItemModelFactoryProvider.get(), shouldDisplayLockUseCaseProvider.get(), detailsPageNameFactoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order.
   */
  public static SimplePagePagedListFactory_Factory create(
      Provider<NeutronPaginationConfigProvider> paginationConfigProvider,
      Provider<GetPageItemsUseCase<UniversalItem>> getPaginatedUniversalItemUseCaseProvider,
      Provider<SimplePageItemDependencies> simplePageItemDependenciesProvider,
      Provider<MapUniversalItemsFeedUseCase> mapUniversalItemsFeedUseCaseProvider,
      Provider<SimplePageItemModelFactory> simplePageItemModelFactoryProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<DetailsPageNameFactory> detailsPageNameFactoryProvider) {
    return new SimplePagePagedListFactory_Factory(paginationConfigProvider, getPaginatedUniversalItemUseCaseProvider, simplePageItemDependenciesProvider, mapUniversalItemsFeedUseCaseProvider, simplePageItemModelFactoryProvider, shouldDisplayLockUseCaseProvider, detailsPageNameFactoryProvider);
  }

  /**
   * Passes its arguments unchanged to the SimplePagePagedListFactory constructor. All seven
   * parameter types differ, so a swapped argument fails to compile rather than binding the wrong
   * object.
   */
  public static SimplePagePagedListFactory newInstance(
      NeutronPaginationConfigProvider paginationConfigProvider,
      GetPageItemsUseCase<UniversalItem> getPaginatedUniversalItemUseCase,
      SimplePageItemDependencies simplePageItemDependencies,
      MapUniversalItemsFeedUseCase mapUniversalItemsFeedUseCase,
      SimplePageItemModelFactory simplePageItemModelFactory,
      ShouldDisplayLockUseCase shouldDisplayLockUseCase,
      DetailsPageNameFactory detailsPageNameFactory) {
    return new SimplePagePagedListFactory(paginationConfigProvider, getPaginatedUniversalItemUseCase, simplePageItemDependencies, mapUniversalItemsFeedUseCase, simplePageItemModelFactory, shouldDisplayLockUseCase, detailsPageNameFactory);
  }
}
