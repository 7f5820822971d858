/*
 * Implements Dagger's Factory for EnhancedModuleItemAdapterItemFactory using four
 * javax.inject.Provider fields. get() draws one value from each provider and hands the four values
 * to newInstance, which calls the target constructor. create builds a factory from providers, and
 * newInstance builds the target from ready-made objects in the same argument order.
 */
package com.ralleria.android.neutron.module.enhanced.regular;

import com.sybenia.android.neutron.enhancedcards.cards.CardDataFactory;
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;
import com.ralleria.android.neutron.modulesapi.playback.PlaybackInfoUpdateStrategyFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnhancedModuleItemAdapterItemFactory_Factory implements Factory<EnhancedModuleItemAdapterItemFactory> {
  /**
   * The four provider fields are set once in the constructor and never reassigned. Their values
   * are fetched again on every get() call rather than stored.
   */
  private final Provider<AppContentContextUpdater> appContentContextUpdaterProvider;

  private final Provider<CardDataFactory> cardDataFactoryProvider;

  private final Provider<PlaybackInfoUpdateStrategyFactory> playbackInfoUpdateStrategyFactoryProvider;

  private final Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider;

  /**
   * No null checks are done here. A null provider is kept as passed and causes a
   * NullPointerException only when get() dereferences it.
   */
  public EnhancedModuleItemAdapterItemFactory_Factory(
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<CardDataFactory> cardDataFactoryProvider,
      Provider<PlaybackInfoUpdateStrategyFactory> playbackInfoUpdateStrategyFactoryProvider,
      Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider) {
    this.appContentContextUpdaterProvider = appContentContextUpdaterProvider;
    this.cardDataFactoryProvider = cardDataFactoryProvider;
    this.playbackInfoUpdateStrategyFactoryProvider = playbackInfoUpdateStrategyFactoryProvider;
    this.authCheckInfoSharedStatePublisherProvider = authCheckInfoSharedStatePublisherProvider;
  }

  @Override
  public EnhancedModuleItemAdapterItemFactory get() {
    // The providers are queried left to right: content context updater, card data factory,
    // playback strategy factory, then the auth-check publisher. An exception from one provider
    // stops the calls to the providers after it. Each call returns a newly constructed object,
    // because nothing is cached.
    return newInstance(appContentContextUpdaterProvider.get(), cardDataFactoryProvider.get(), playbackInfoUpdateStrategyFactoryProvider.get(), authCheckInfoSharedStatePublisherProvider.get());
  }

  public static EnhancedModuleItemAdapterItemFactory_Factory create(
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<CardDataFactory> cardDataFactoryProvider,
      Provider<PlaybackInfoUpdateStrategyFactory> playbackInfoUpdateStrategyFactoryProvider,
      Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider) {
    // Equivalent to the public constructor, taking the four providers in the same order.
    return new EnhancedModuleItemAdapterItemFactory_Factory(appContentContextUpdaterProvider, cardDataFactoryProvider, playbackInfoUpdateStrategyFactoryProvider, authCheckInfoSharedStatePublisherProvider);
  }

  public static EnhancedModuleItemAdapterItemFactory newInstance(
      AppContentContextUpdater appContentContextUpdater, CardDataFactory cardDataFactory,
      PlaybackInfoUpdateStrategyFactory playbackInfoUpdateStrategyFactory,
      AuthCheckInfoSharedStatePublisher authCheckInfoSharedStatePublisher) {
    // Lets a caller pass concrete collaborators directly, bypassing providers, with arguments in
    // the target constructor's order.
    return new EnhancedModuleItemAdapterItemFactory(appContentContextUpdater, cardDataFactory, playbackInfoUpdateStrategyFactory, authCheckInfoSharedStatePublisher);
  }
}
