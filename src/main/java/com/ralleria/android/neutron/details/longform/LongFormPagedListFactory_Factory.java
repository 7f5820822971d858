/*
 * Builds LongFormPagedListFactory instances for Dagger from five injected dependencies. The graph
 * hands providers to create or to the constructor. get resolves each provider once per call and
 * passes the results to newInstance, which calls the LongFormPagedListFactory constructor
 * directly. Callers that already hold the five objects can call newInstance themselves and skip
 * the providers, and both paths produce the same wiring.
 */
package com.ralleria.android.neutron.details.longform;

import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider;
import com.ralleria.android.neutron.details.DetailsScreenNavIdBuilder;
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPageItemsUseCase;
import com.quadafen.playplex.domain.model.universalitem.UniversalItem;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each dependency is resolved only when get is called, not
 * when this factory is built.
 */
public final class LongFormPagedListFactory_Factory implements Factory<LongFormPagedListFactory> {
  private final Provider<NeutronPaginationConfigProvider> paginationConfigProvider;

  /**
   * Dagger looks this binding up by its full generic type, so only a GetPageItemsUseCase bound for
   * UniversalItem satisfies it.
   */
  private final Provider<GetPageItemsUseCase<UniversalItem>> getEpisodesUseCaseProvider;

  private final Provider<LongFormItemDependencies> longFormItemDependenciesProvider;

  private final Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider;

  private final Provider<DetailsScreenNavIdBuilder> longFormItemNavIdBuilderProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until get runs.
   */
  public LongFormPagedListFactory_Factory(
      Provider<NeutronPaginationConfigProvider> paginationConfigProvider,
      Provider<GetPageItemsUseCase<UniversalItem>> getEpisodesUseCaseProvider,
      Provider<LongFormItemDependencies> longFormItemDependenciesProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<DetailsScreenNavIdBuilder> longFormItemNavIdBuilderProvider) {
    this.paginationConfigProvider = paginationConfigProvider;
    this.getEpisodesUseCaseProvider = getEpisodesUseCaseProvider;
    this.longFormItemDependenciesProvider = longFormItemDependenciesProvider;
    this.shouldDisplayLockUseCaseProvider = shouldDisplayLockUseCaseProvider;
    this.longFormItemNavIdBuilderProvider = longFormItemNavIdBuilderProvider;
  }

  @Override
  public LongFormPagedListFactory get() {
    // Java evaluates these arguments left to right, so one get call triggers five provider lookups
    // in constructor-parameter order and then one constructor call. This class keeps no reference
    // to the result, so every get call constructs a new LongFormPagedListFactory.
    return newInstance(paginationConfigProvider.get(), getEpisodesUseCaseProvider.get(), longFormItemDependenciesProvider.get(), shouldDisplayLockUseCaseProvider.get(), longFormItemNavIdBuilderProvider.get());
  }

  /**
   * Static entry point that can be used in place of the constructor; it only wraps the five
   * providers.
   */
  public static LongFormPagedListFactory_Factory create(
      Provider<NeutronPaginationConfigProvider> paginationConfigProvider,
      Provider<GetPageItemsUseCase<UniversalItem>> getEpisodesUseCaseProvider,
      Provider<LongFormItemDependencies> longFormItemDependenciesProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<DetailsScreenNavIdBuilder> longFormItemNavIdBuilderProvider) {
    return new LongFormPagedListFactory_Factory(paginationConfigProvider, getEpisodesUseCaseProvider, longFormItemDependenciesProvider, shouldDisplayLockUseCaseProvider, longFormItemNavIdBuilderProvider);
  }

  /**
   * Values are passed positionally, so the argument order here must match the
   * LongFormPagedListFactory constructor.
   */
  public static LongFormPagedListFactory newInstance(
      NeutronPaginationConfigProvider paginationConfigProvider,
      GetPageItemsUseCase<UniversalItem> getEpisodesUseCase,
      LongFormItemDependencies longFormItemDependencies,
      ShouldDisplayLockUseCase shouldDisplayLockUseCase,
      DetailsScreenNavIdBuilder longFormItemNavIdBuilder) {
    return new LongFormPagedListFactory(paginationConfigProvider, getEpisodesUseCase, longFormItemDependencies, shouldDisplayLockUseCase, longFormItemNavIdBuilder);
  }
}
