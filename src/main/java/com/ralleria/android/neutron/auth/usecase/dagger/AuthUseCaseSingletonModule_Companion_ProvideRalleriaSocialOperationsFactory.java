/*
 * Builds RalleriaSocialOperations for injection from a SocialPlugin. get() pulls the plugin from
 * its provider on each call and hands it to the static provide method, which delegates to the
 * module companion. No result is cached here, so every get() calls the companion again with a
 * freshly requested plugin.
 */
package com.ralleria.android.neutron.auth.usecase.dagger;

import com.ralleria.android.auth.account.base.api.SocialPlugin;
import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCaseSingletonModule_Companion_ProvideRalleriaSocialOperationsFactory implements Factory<RalleriaSocialOperations> {
  /**
   * Supplies the SocialPlugin argument and is queried anew on every get().
   */
  private final Provider<SocialPlugin> pluginProvider;

  public AuthUseCaseSingletonModule_Companion_ProvideRalleriaSocialOperationsFactory(
      Provider<SocialPlugin> pluginProvider) {
    this.pluginProvider = pluginProvider;
  }

  @Override
  public RalleriaSocialOperations get() {
    return provideRalleriaSocialOperations(pluginProvider.get());
  }

  /**
   * Only wraps the provider without calling it, so no plugin is resolved until get() runs.
   */
  public static AuthUseCaseSingletonModule_Companion_ProvideRalleriaSocialOperationsFactory create(
      Provider<SocialPlugin> pluginProvider) {
    return new AuthUseCaseSingletonModule_Companion_ProvideRalleriaSocialOperationsFactory(pluginProvider);
  }

  public static RalleriaSocialOperations provideRalleriaSocialOperations(SocialPlugin plugin) {
    // A null RalleriaSocialOperations from the companion method throws NullPointerException instead
    // of being injected.
    return Preconditions.checkNotNullFromProvides(AuthUseCaseSingletonModule.Companion.provideRalleriaSocialOperations(plugin));
  }
}
