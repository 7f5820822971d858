/*
 * Produces BrowseLayoutStrategyFactory instances for injection, supplying a
 * UniversalItemPagedListFactory, a CardDataBrowseFactory, a CarouselDataBrowseFactory and a
 * FetchBrowseRowUseCase. The constructor saves a provider for each, and get() resolves all four
 * and forwards them to the static newInstance. create offers the same construction as the
 * constructor behind a static method. Nothing is resolved until get() is called, so holding this
 * factory costs no dependency work.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.strategy;

import com.sybenia.android.neutron.enhanced.browse.internal.card.CardDataBrowseFactory;
import com.sybenia.android.neutron.enhanced.browse.internal.usecase.FetchBrowseRowUseCase;
import com.sybenia.android.neutron.enhanced.browse.internal.utils.CarouselDataBrowseFactory;
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.UniversalItemPagedListFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseLayoutStrategyFactory_Factory implements Factory<BrowseLayoutStrategyFactory> {
  private final Provider<UniversalItemPagedListFactory> pagedListFactoryProvider;

  private final Provider<CardDataBrowseFactory> cardDataBrowseFactoryProvider;

  private final Provider<CarouselDataBrowseFactory> carouselDataBrowseFactoryProvider;

  /**
   * The fetch use case comes last in every parameter list of this class, after the three
   * factory-type dependencies.
   */
  private final Provider<FetchBrowseRowUseCase> fetchBrowseRowUseCaseProvider;

  public BrowseLayoutStrategyFactory_Factory(
      Provider<UniversalItemPagedListFactory> pagedListFactoryProvider,
      Provider<CardDataBrowseFactory> cardDataBrowseFactoryProvider,
      Provider<CarouselDataBrowseFactory> carouselDataBrowseFactoryProvider,
      Provider<FetchBrowseRowUseCase> fetchBrowseRowUseCaseProvider) {
    this.pagedListFactoryProvider = pagedListFactoryProvider;
    this.cardDataBrowseFactoryProvider = cardDataBrowseFactoryProvider;
    this.carouselDataBrowseFactoryProvider = carouselDataBrowseFactoryProvider;
    this.fetchBrowseRowUseCaseProvider = fetchBrowseRowUseCaseProvider;
  }

  @Override
  public BrowseLayoutStrategyFactory get() {
    // Each call asks the four providers in declaration order and builds a separate
    // BrowseLayoutStrategyFactory. If a provider throws, its exception propagates, the providers
    // after it are not called, and no strategy factory is created.
    return newInstance(pagedListFactoryProvider.get(), cardDataBrowseFactoryProvider.get(), carouselDataBrowseFactoryProvider.get(), fetchBrowseRowUseCaseProvider.get());
  }

  public static BrowseLayoutStrategyFactory_Factory create(
      Provider<UniversalItemPagedListFactory> pagedListFactoryProvider,
      Provider<CardDataBrowseFactory> cardDataBrowseFactoryProvider,
      Provider<CarouselDataBrowseFactory> carouselDataBrowseFactoryProvider,
      Provider<FetchBrowseRowUseCase> fetchBrowseRowUseCaseProvider) {
    // Equivalent to the public constructor; both only store the providers.
    return new BrowseLayoutStrategyFactory_Factory(pagedListFactoryProvider, cardDataBrowseFactoryProvider, carouselDataBrowseFactoryProvider, fetchBrowseRowUseCaseProvider);
  }

  public static BrowseLayoutStrategyFactory newInstance(
      UniversalItemPagedListFactory pagedListFactory,
      CardDataBrowseFactory cardDataBrowseFactory,
      CarouselDataBrowseFactory carouselDataBrowseFactory,
      FetchBrowseRowUseCase fetchBrowseRowUseCase) {
    // Used when the dependencies are already at hand. The order of the paged list factory, card
    // factory, carousel factory and fetchBrowseRowUseCase must match the
    // BrowseLayoutStrategyFactory constructor.
    return new BrowseLayoutStrategyFactory(pagedListFactory, cardDataBrowseFactory, carouselDataBrowseFactory, fetchBrowseRowUseCase);
  }
}
