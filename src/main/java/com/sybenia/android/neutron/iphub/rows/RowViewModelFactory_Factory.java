/*
 * Assembles RowViewModelFactory objects from four dependencies: a paged-items source factory, a
 * coroutine dispatcher provider, a card data factory and an auth-check state publisher. The
 * providers stay unresolved until get, which resolves each one once per call and forwards them to
 * newInstance, the only place the RowViewModelFactory constructor is called. Nothing is cached
 * here, so whether those dependencies are shared is decided entirely by the providers passed to
 * create or to the constructor.
 */
package com.sybenia.android.neutron.iphub.rows;

import com.sybenia.android.neutron.enhancedcards.cards.CardDataFactory;
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher;
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory;
import com.quadafen.executor.CoroutineDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RowViewModelFactory_Factory implements Factory<RowViewModelFactory> {
  private final Provider<PagedItemsSourceFactory> pagedItemsSourceFactoryProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<CardDataFactory> cardDataFactoryProvider;

  private final Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider;

  public RowViewModelFactory_Factory(
      Provider<PagedItemsSourceFactory> pagedItemsSourceFactoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<CardDataFactory> cardDataFactoryProvider,
      Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider) {
    this.pagedItemsSourceFactoryProvider = pagedItemsSourceFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cardDataFactoryProvider = cardDataFactoryProvider;
    this.authCheckInfoSharedStatePublisherProvider = authCheckInfoSharedStatePublisherProvider;
  }

  @Override
  public RowViewModelFactory get() {
    // The arguments are positional, so their order here must match newInstance's parameters. An
    // exception from any provider stops construction before a RowViewModelFactory exists.
    return newInstance(pagedItemsSourceFactoryProvider.get(), dispatcherProvider.get(), cardDataFactoryProvider.get(), authCheckInfoSharedStatePublisherProvider.get());
  }

  public static RowViewModelFactory_Factory create(
      Provider<PagedItemsSourceFactory> pagedItemsSourceFactoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<CardDataFactory> cardDataFactoryProvider,
      Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider) {
    // Forwards to the constructor without validating the providers.
    return new RowViewModelFactory_Factory(pagedItemsSourceFactoryProvider, dispatcherProvider, cardDataFactoryProvider, authCheckInfoSharedStatePublisherProvider);
  }

  public static RowViewModelFactory newInstance(
      PagedItemsSourceFactory pagedItemsSourceFactory, CoroutineDispatcherProvider dispatcher,
      CardDataFactory cardDataFactory,
      AuthCheckInfoSharedStatePublisher authCheckInfoSharedStatePublisher) {
    // Lets a caller that already holds the four dependencies build a RowViewModelFactory directly;
    // every call returns a new one.
    return new RowViewModelFactory(pagedItemsSourceFactory, dispatcher, cardDataFactory, authCheckInfoSharedStatePublisher);
  }
}
