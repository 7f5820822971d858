/*
 * Lets Dagger build a FeaturedCardDataFactory from a tertiary-data list factory and a buttons-data
 * factory. get() pulls one of each from the stored Providers and passes them, tertiary first, to
 * newInstance, which calls the constructor.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedCardDataFactory_Factory implements Factory<FeaturedCardDataFactory> {
  private final Provider<FeaturedCardTertiaryDataListFactory> tertiaryDataFactoryProvider;

  private final Provider<FeaturedCardButtonsDataFactory> buttonsDataFactoryProvider;

  public FeaturedCardDataFactory_Factory(
      Provider<FeaturedCardTertiaryDataListFactory> tertiaryDataFactoryProvider,
      Provider<FeaturedCardButtonsDataFactory> buttonsDataFactoryProvider) {
    this.tertiaryDataFactoryProvider = tertiaryDataFactoryProvider;
    this.buttonsDataFactoryProvider = buttonsDataFactoryProvider;
  }

  @Override
  public FeaturedCardDataFactory get() {
    // Both Providers are read on every call, so each get() returns a new FeaturedCardDataFactory
    // even when the two dependencies it wraps are the same instances as before.
    return newInstance(tertiaryDataFactoryProvider.get(), buttonsDataFactoryProvider.get());
  }

  public static FeaturedCardDataFactory_Factory create(
      Provider<FeaturedCardTertiaryDataListFactory> tertiaryDataFactoryProvider,
      Provider<FeaturedCardButtonsDataFactory> buttonsDataFactoryProvider) {
    return new FeaturedCardDataFactory_Factory(tertiaryDataFactoryProvider, buttonsDataFactoryProvider);
  }

  public static FeaturedCardDataFactory newInstance(
      FeaturedCardTertiaryDataListFactory tertiaryDataFactory,
      FeaturedCardButtonsDataFactory buttonsDataFactory) {
    return new FeaturedCardDataFactory(tertiaryDataFactory, buttonsDataFactory);
  }
}
