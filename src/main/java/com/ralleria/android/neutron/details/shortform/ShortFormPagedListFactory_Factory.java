/*
 * Creates ShortFormPagedListFactory objects for Dagger from six dependencies: pagination config, a
 * UniversalItem page-items use case, ShortFormItemDependencies, the lock-display use case, a nav
 * id builder and a ShortFormItemMapper. The constructor or create stores six providers, get
 * resolves them and calls newInstance, and newInstance calls the constructor. Apart from the extra
 * mapper, the flow has the same shape as the long-form factory in this package tree.
 */
package com.ralleria.android.neutron.details.shortform;

import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider;
import com.ralleria.android.neutron.details.DetailsScreenNavIdBuilder;
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPageItemsUseCase;
import com.quadafen.playplex.domain.model.universalitem.UniversalItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortFormPagedListFactory_Factory implements Factory<ShortFormPagedListFactory> {
  private final Provider<NeutronPaginationConfigProvider> paginationConfigProvider;

  /**
   * Requested by its full generic type, so only a binding for GetPageItemsUseCase of UniversalItem
   * matches.
   */
  private final Provider<GetPageItemsUseCase<UniversalItem>> getExtrasUseCaseProvider;

  private final Provider<ShortFormItemDependencies> shortFormItemDependenciesProvider;

  private final Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider;

  /**
   * Supplies the DetailsScreenNavIdBuilder that is passed as the fifth constructor argument.
   */
  private final Provider<DetailsScreenNavIdBuilder> longFormItemNavIdBuilderProvider;

  private final Provider<ShortFormItemMapper> mapperProvider;

  /**
   * Stores all six providers without invoking any of them.
   */
  public ShortFormPagedListFactory_Factory(
      Provider<NeutronPaginationConfigProvider> paginationConfigProvider,
      Provider<GetPageItemsUseCase<UniversalItem>> getExtrasUseCaseProvider,
      Provider<ShortFormItemDependencies> shortFormItemDependenciesProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<DetailsScreenNavIdBuilder> longFormItemNavIdBuilderProvider,
      Provider<ShortFormItemMapper> mapperProvider) {
    this.paginationConfigProvider = paginationConfigProvider;
    this.getExtrasUseCaseProvider = getExtrasUseCaseProvider;
    this.shortFormItemDependenciesProvider = shortFormItemDependenciesProvider;
    this.shouldDisplayLockUseCaseProvider = shouldDisplayLockUseCaseProvider;
    this.longFormItemNavIdBuilderProvider = longFormItemNavIdBuilderProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ShortFormPagedListFactory get() {
    // Six lookups run left to right, pagination config first and mapper last, before one new
    // ShortFormPagedListFactory is built. This class holds no reference to it afterwards.
    return newInstance(paginationConfigProvider.get(), getExtrasUseCaseProvider.get(), shortFormItemDependenciesProvider.get(), shouldDisplayLockUseCaseProvider.get(), longFormItemNavIdBuilderProvider.get(), mapperProvider.get());
  }

  /**
   * Static route to the factory that just forwards the six providers to the constructor.
   */
  public static ShortFormPagedListFactory_Factory create(
      Provider<NeutronPaginationConfigProvider> paginationConfigProvider,
      Provider<GetPageItemsUseCase<UniversalItem>> getExtrasUseCaseProvider,
      Provider<ShortFormItemDependencies> shortFormItemDependenciesProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<DetailsScreenNavIdBuilder> longFormItemNavIdBuilderProvider,
      Provider<ShortFormItemMapper> mapperProvider) {
    return new ShortFormPagedListFactory_Factory(paginationConfigProvider, getExtrasUseCaseProvider, shortFormItemDependenciesProvider, shouldDisplayLockUseCaseProvider, longFormItemNavIdBuilderProvider, mapperProvider);
  }

  /**
   * Positional arguments feed the ShortFormPagedListFactory constructor, so any reordering of its
   * parameters must be matched here.
   */
  public static ShortFormPagedListFactory newInstance(
      NeutronPaginationConfigProvider paginationConfigProvider,
      GetPageItemsUseCase<UniversalItem> getExtrasUseCase,
      ShortFormItemDependencies shortFormItemDependencies,
      ShouldDisplayLockUseCase shouldDisplayLockUseCase,
      DetailsScreenNavIdBuilder longFormItemNavIdBuilder, ShortFormItemMapper mapper) {
    return new ShortFormPagedListFactory(paginationConfigProvider, getExtrasUseCase, shortFormItemDependencies, shouldDisplayLockUseCase, longFormItemNavIdBuilder, mapper);
  }
}
