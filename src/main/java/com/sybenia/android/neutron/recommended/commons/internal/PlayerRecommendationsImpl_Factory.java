/*
 * Builds PlayerRecommendationsImpl for Dagger from three Providers that are stored at construction
 * and not resolved until get() runs. get() then asks each provider once, in the order player
 * content, recommendations use case, dispatcher provider, and passes the three values to
 * newInstance, which calls the constructor directly. The static create builds the factory itself
 * from the same three providers. newInstance can also be called on its own with ready
 * dependencies, bypassing the providers.
 */
package com.sybenia.android.neutron.recommended.commons.internal;

import com.sybenia.android.neutron.recommended.commons.internal.usecase.GetRecommendationsUseCase;
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent;
import com.quadafen.executor.CoroutineDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerRecommendationsImpl_Factory implements Factory<PlayerRecommendationsImpl> {
  private final Provider<PlayerContent> playerContentProvider;

  private final Provider<GetRecommendationsUseCase> getRecommendationsUseCaseProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public PlayerRecommendationsImpl_Factory(Provider<PlayerContent> playerContentProvider,
      Provider<GetRecommendationsUseCase> getRecommendationsUseCaseProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.playerContentProvider = playerContentProvider;
    this.getRecommendationsUseCaseProvider = getRecommendationsUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public PlayerRecommendationsImpl get() {
    // Every call draws fresh values from all three providers and returns a new
    // PlayerRecommendationsImpl, so whether the dependencies are shared between instances is
    // decided by the providers, not here.
    return newInstance(playerContentProvider.get(), getRecommendationsUseCaseProvider.get(), coroutineDispatcherProvider.get());
  }

  public static PlayerRecommendationsImpl_Factory create(
      Provider<PlayerContent> playerContentProvider,
      Provider<GetRecommendationsUseCase> getRecommendationsUseCaseProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new PlayerRecommendationsImpl_Factory(playerContentProvider, getRecommendationsUseCaseProvider, coroutineDispatcherProvider);
  }

  public static PlayerRecommendationsImpl newInstance(PlayerContent playerContent,
      GetRecommendationsUseCase getRecommendationsUseCase,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new PlayerRecommendationsImpl(playerContent, getRecommendationsUseCase, coroutineDispatcherProvider);
  }
}
