/*
 * Derives a GuidHolder from an AviaPlayerConfig through the module companion's provideGuid. It
 * fails fast with NullPointerException if that method yields null.
 */
package com.sybenia.android.neutron.player.commons.dagger;

import com.melvezo.android.player.loader.GuidHolder;
import com.quadafen.android.player.avia.AviaPlayerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronPlayerCommonsActivityRetainedModule_Companion_ProvideGuidFactory implements Factory<GuidHolder> {
  private final Provider<AviaPlayerConfig> configProvider;

  public NeutronPlayerCommonsActivityRetainedModule_Companion_ProvideGuidFactory(
      Provider<AviaPlayerConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public GuidHolder get() {
    // The config is fetched first and then passed on. If the provider throws, the exception leaves
    // get() before provideGuid runs.
    return provideGuid(configProvider.get());
  }

  public static NeutronPlayerCommonsActivityRetainedModule_Companion_ProvideGuidFactory create(
      Provider<AviaPlayerConfig> configProvider) {
    return new NeutronPlayerCommonsActivityRetainedModule_Companion_ProvideGuidFactory(configProvider);
  }

  public static GuidHolder provideGuid(AviaPlayerConfig config) {
    return Preconditions.checkNotNullFromProvides(NeutronPlayerCommonsActivityRetainedModule.Companion.provideGuid(config));
  }
}
