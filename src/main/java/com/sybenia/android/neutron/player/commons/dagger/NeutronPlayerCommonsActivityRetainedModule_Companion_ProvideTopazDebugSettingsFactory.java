/*
 * Derives TopazDebugSettings from a TopazOverrider by way of the module companion's
 * provideTopazDebugSettings, and refuses a null result.
 */
package com.sybenia.android.neutron.player.commons.dagger;

import com.ralleria.android.neutron.modulesapi.player.configuration.TopazOverrider;
import com.quadafen.android.player.TopazDebugSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronPlayerCommonsActivityRetainedModule_Companion_ProvideTopazDebugSettingsFactory implements Factory<TopazDebugSettings> {
  /**
   * Not read at construction; the overrider is fetched on each get() call.
   */
  private final Provider<TopazOverrider> topazOverriderProvider;

  public NeutronPlayerCommonsActivityRetainedModule_Companion_ProvideTopazDebugSettingsFactory(
      Provider<TopazOverrider> topazOverriderProvider) {
    this.topazOverriderProvider = topazOverriderProvider;
  }

  @Override
  public TopazDebugSettings get() {
    // If the overrider provider throws, provideTopazDebugSettings is never reached and the
    // exception passes straight out of get().
    return provideTopazDebugSettings(topazOverriderProvider.get());
  }

  public static NeutronPlayerCommonsActivityRetainedModule_Companion_ProvideTopazDebugSettingsFactory create(
      Provider<TopazOverrider> topazOverriderProvider) {
    return new NeutronPlayerCommonsActivityRetainedModule_Companion_ProvideTopazDebugSettingsFactory(topazOverriderProvider);
  }

  public static TopazDebugSettings provideTopazDebugSettings(TopazOverrider topazOverrider) {
    // A null from the module method surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NeutronPlayerCommonsActivityRetainedModule.Companion.provideTopazDebugSettings(topazOverrider));
  }
}
