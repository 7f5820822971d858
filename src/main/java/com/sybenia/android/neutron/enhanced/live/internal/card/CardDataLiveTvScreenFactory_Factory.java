/*
 * Builds CardDataLiveTvScreenFactory objects for dependency injection. Each get call pulls one
 * LiveTvCardDataFactory and one DeviceTypeResolver from the held providers and passes them to
 * newInstance, so every call yields a new object made from whatever the providers return at that
 * moment.
 */
package com.sybenia.android.neutron.enhanced.live.internal.card;

import com.sybenia.android.neutron.home.grownups.commons.modules.regular.LiveTvCardDataFactory;
import com.sybenia.shared.android.device.type.DeviceTypeResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardDataLiveTvScreenFactory_Factory implements Factory<CardDataLiveTvScreenFactory> {
  /**
   * Read on each get call rather than at construction, so the dependency is resolved lazily and
   * once per built object.
   */
  private final Provider<LiveTvCardDataFactory> cardDataLiveFactoryProvider;

  private final Provider<DeviceTypeResolver> deviceTypeResolverProvider;

  public CardDataLiveTvScreenFactory_Factory(
      Provider<LiveTvCardDataFactory> cardDataLiveFactoryProvider,
      Provider<DeviceTypeResolver> deviceTypeResolverProvider) {
    this.cardDataLiveFactoryProvider = cardDataLiveFactoryProvider;
    this.deviceTypeResolverProvider = deviceTypeResolverProvider;
  }

  @Override
  public CardDataLiveTvScreenFactory get() {
    // Providers are queried in constructor-argument order: the card data factory first, then the
    // device type resolver.
    return newInstance(cardDataLiveFactoryProvider.get(), deviceTypeResolverProvider.get());
  }

  public static CardDataLiveTvScreenFactory_Factory create(
      Provider<LiveTvCardDataFactory> cardDataLiveFactoryProvider,
      Provider<DeviceTypeResolver> deviceTypeResolverProvider) {
    return new CardDataLiveTvScreenFactory_Factory(cardDataLiveFactoryProvider, deviceTypeResolverProvider);
  }

  public static CardDataLiveTvScreenFactory newInstance(LiveTvCardDataFactory cardDataLiveFactory,
      DeviceTypeResolver deviceTypeResolver) {
    return new CardDataLiveTvScreenFactory(cardDataLiveFactory, deviceTypeResolver);
  }
}
