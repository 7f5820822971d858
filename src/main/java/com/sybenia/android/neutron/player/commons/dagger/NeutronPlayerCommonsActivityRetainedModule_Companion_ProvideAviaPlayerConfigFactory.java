/*
 * Builds an AviaPlayerConfig by resolving an AviaPlayerConfigFactory and passing it to the module
 * companion's provideAviaPlayerConfig. AviaPlayerConfig is also the type that ProvideGuidFactory
 * reads from its config provider.
 */
package com.sybenia.android.neutron.player.commons.dagger;

import com.sybenia.android.neutron.player.commons.internal.AviaPlayerConfigFactory;
import com.quadafen.android.player.avia.AviaPlayerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronPlayerCommonsActivityRetainedModule_Companion_ProvideAviaPlayerConfigFactory implements Factory<AviaPlayerConfig> {
  /**
   * Stored as a provider, so building this factory does not create an AviaPlayerConfigFactory.
   */
  private final Provider<AviaPlayerConfigFactory> aviaPlayerConfigFactoryProvider;

  public NeutronPlayerCommonsActivityRetainedModule_Companion_ProvideAviaPlayerConfigFactory(
      Provider<AviaPlayerConfigFactory> aviaPlayerConfigFactoryProvider) {
    this.aviaPlayerConfigFactoryProvider = aviaPlayerConfigFactoryProvider;
  }

  @Override
  public AviaPlayerConfig get() {
    // Nothing is cached here. Two get() calls resolve the factory twice and call
    // provideAviaPlayerConfig twice.
    return provideAviaPlayerConfig(aviaPlayerConfigFactoryProvider.get());
  }

  public static NeutronPlayerCommonsActivityRetainedModule_Companion_ProvideAviaPlayerConfigFactory create(
      Provider<AviaPlayerConfigFactory> aviaPlayerConfigFactoryProvider) {
    return new NeutronPlayerCommonsActivityRetainedModule_Companion_ProvideAviaPlayerConfigFactory(aviaPlayerConfigFactoryProvider);
  }

  public static AviaPlayerConfig provideAviaPlayerConfig(
      AviaPlayerConfigFactory aviaPlayerConfigFactory) {
    // A null from the module method becomes a NullPointerException at this point and never reaches
    // callers.
    return Preconditions.checkNotNullFromProvides(NeutronPlayerCommonsActivityRetainedModule.Companion.provideAviaPlayerConfig(aviaPlayerConfigFactory));
  }
}
