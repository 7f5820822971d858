/*
 * Supplies the application's PostInitializationStep for Dagger by asking ScreenStateModule to turn
 * a ScreenStatePostInitialization into a step. get() pulls the post-initialization object from its
 * provider and passes it to the static helper, together with the module held by the factory. That
 * helper calls the module method and checks that the result is not null.
 */
package com.quadafen.playplex.tv.common.screen;

import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenStateModule_ProvidePostInitializationStep$playplex_tv_common_releaseFactory implements Factory<PostInitializationStep> {
  private final ScreenStateModule module;

  private final Provider<ScreenStatePostInitialization> postInitializationProvider;

  public ScreenStateModule_ProvidePostInitializationStep$playplex_tv_common_releaseFactory(ScreenStateModule module, Provider<ScreenStatePostInitialization> postInitializationProvider) {
    this.module = module;
    this.postInitializationProvider = postInitializationProvider;
  }

  @Override
  public PostInitializationStep get() {
    // The provider is queried on each call, so every get() asks the module for a step again.
    return providePostInitializationStep$playplex_tv_common_release(module, postInitializationProvider.get());
  }

  public static ScreenStateModule_ProvidePostInitializationStep$playplex_tv_common_releaseFactory create(ScreenStateModule module, Provider<ScreenStatePostInitialization> postInitializationProvider) {
    return new ScreenStateModule_ProvidePostInitializationStep$playplex_tv_common_releaseFactory(module, postInitializationProvider);
  }

  public static PostInitializationStep providePostInitializationStep$playplex_tv_common_release(
      ScreenStateModule instance, ScreenStatePostInitialization postInitialization) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so a null step fails here instead of reaching injected code.
    return Preconditions.checkNotNullFromProvides(instance.providePostInitializationStep$playplex_tv_common_release(postInitialization));
  }
}
