/*
 * Binds the ProgramLaunchIntentProvider interface for Dagger. It takes a
 * ProgramLaunchIntentProviderImpl from its provider and passes it to
 * TvChannelsProviderModule.provideProgramLaunchIntentProvider, and the return value of that call
 * is the bound object. get resolves the implementation and goes through the static
 * provideProgramLaunchIntentProvider, which makes the module call and rejects a null result.
 */
package com.quadafen.playplex.channels.internal.dagger;

import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramLaunchIntentProvider;
import com.quadafen.playplex.channels.internal.providers.ProgramLaunchIntentProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvChannelsProviderModule_ProvideProgramLaunchIntentProviderFactory implements Factory<ProgramLaunchIntentProvider> {
  private final TvChannelsProviderModule module;

  private final Provider<ProgramLaunchIntentProviderImpl> programLaunchIntentProviderImplProvider;

  public TvChannelsProviderModule_ProvideProgramLaunchIntentProviderFactory(
      TvChannelsProviderModule module,
      Provider<ProgramLaunchIntentProviderImpl> programLaunchIntentProviderImplProvider) {
    this.module = module;
    this.programLaunchIntentProviderImplProvider = programLaunchIntentProviderImplProvider;
  }

  @Override
  public ProgramLaunchIntentProvider get() {
    // Each call resolves the implementation again, and whether that yields the same object depends
    // on the scoping of that provider.
    return provideProgramLaunchIntentProvider(module, programLaunchIntentProviderImplProvider.get());
  }

  public static TvChannelsProviderModule_ProvideProgramLaunchIntentProviderFactory create(
      TvChannelsProviderModule module,
      Provider<ProgramLaunchIntentProviderImpl> programLaunchIntentProviderImplProvider) {
    return new TvChannelsProviderModule_ProvideProgramLaunchIntentProviderFactory(module, programLaunchIntentProviderImplProvider);
  }

  public static ProgramLaunchIntentProvider provideProgramLaunchIntentProvider(
      TvChannelsProviderModule instance,
      ProgramLaunchIntentProviderImpl programLaunchIntentProviderImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so users
    // of the interface never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideProgramLaunchIntentProvider(programLaunchIntentProviderImpl));
  }
}
