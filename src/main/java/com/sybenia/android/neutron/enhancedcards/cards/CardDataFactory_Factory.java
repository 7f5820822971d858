/*
 * Builds CardDataFactory objects for Dagger from a TertiaryDataFactory provider. get asks the
 * provider on each call and hands the result to newInstance. Nothing is cached here, so whether
 * instances are shared depends on the provider's scoping.
 */
package com.sybenia.android.neutron.enhancedcards.cards;

import com.sybenia.android.neutron.enhancedcards.tertiarydata.TertiaryDataFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardDataFactory_Factory implements Factory<CardDataFactory> {
  private final Provider<TertiaryDataFactory> tertiaryDataFactoryProvider;

  public CardDataFactory_Factory(Provider<TertiaryDataFactory> tertiaryDataFactoryProvider) {
    this.tertiaryDataFactoryProvider = tertiaryDataFactoryProvider;
  }

  @Override
  public CardDataFactory get() {
    return newInstance(tertiaryDataFactoryProvider.get());
  }

  public static CardDataFactory_Factory create(
      Provider<TertiaryDataFactory> tertiaryDataFactoryProvider) {
    return new CardDataFactory_Factory(tertiaryDataFactoryProvider);
  }

  public static CardDataFactory newInstance(TertiaryDataFactory tertiaryDataFactory) {
    return new CardDataFactory(tertiaryDataFactory);
  }
}
