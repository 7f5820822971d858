/*
 * Builds MainScreenDeeplinkTaskStackBuilderFactoryImpl objects through Dagger's Factory interface
 * from two providers: a navigation graph id and a ScreenOrientationIntentFactory. The constructor
 * or create() stores the providers, and get() pulls one value from each and hands them to
 * newInstance, which calls the constructor.
 */
package com.sybenia.android.neutron.main.internal.navigator;

import com.ralleria.android.neutron.commons.utils.ScreenOrientationIntentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainScreenDeeplinkTaskStackBuilderFactoryImpl_Factory implements Factory<MainScreenDeeplinkTaskStackBuilderFactoryImpl> {
  /**
   * This boxed Integer is unboxed to int when passed to newInstance, so a null from this provider
   * makes get() throw NullPointerException.
   */
  private final Provider<Integer> mainNavGraphIdProvider;

  private final Provider<ScreenOrientationIntentFactory> intentFactoryProvider;

  public MainScreenDeeplinkTaskStackBuilderFactoryImpl_Factory(
      Provider<Integer> mainNavGraphIdProvider,
      Provider<ScreenOrientationIntentFactory> intentFactoryProvider) {
    this.mainNavGraphIdProvider = mainNavGraphIdProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public MainScreenDeeplinkTaskStackBuilderFactoryImpl get() {
    // Each call queries both providers again and constructs a new object, so any reuse of the id
    // or intent factory comes only from what the providers return.
    return newInstance(mainNavGraphIdProvider.get(), intentFactoryProvider.get());
  }

  public static MainScreenDeeplinkTaskStackBuilderFactoryImpl_Factory create(
      Provider<Integer> mainNavGraphIdProvider,
      Provider<ScreenOrientationIntentFactory> intentFactoryProvider) {
    return new MainScreenDeeplinkTaskStackBuilderFactoryImpl_Factory(mainNavGraphIdProvider, intentFactoryProvider);
  }

  public static MainScreenDeeplinkTaskStackBuilderFactoryImpl newInstance(int mainNavGraphId,
      ScreenOrientationIntentFactory intentFactory) {
    return new MainScreenDeeplinkTaskStackBuilderFactoryImpl(mainNavGraphId, intentFactory);
  }
}
