/*
 * Supplies an AdvertIdUseCase as a Dagger Factory from three inputs: a PlayerFlavorConfig, a
 * DownloadAdvertIdUseCase and an AdvertisingIdStorageWriter. get() resolves the three providers in
 * that order and forwards them to SingletonModule.Companion.provideAdvertIdUseCase. That method is
 * reached through the Kotlin companion object, so no module instance is stored or passed. The
 * static helper null-checks whatever the companion returns.
 */
package com.ralleria.android.neutron.commons.dagger.module;

import com.ralleria.android.neutron.commons.player.advertisingid.AdvertisingIdStorageWriter;
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig;
import com.ralleria.android.neutron.modulesapi.player.ads.AdvertIdUseCase;
import com.quadafen.util.advertising.id.DownloadAdvertIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingletonModule_Companion_ProvideAdvertIdUseCaseFactory implements Factory<AdvertIdUseCase> {
  private final Provider<PlayerFlavorConfig> playerFlavorConfigProvider;

  private final Provider<DownloadAdvertIdUseCase> downloadAdvertIdUseCaseProvider;

  /**
   * The same AdvertisingIdStorageWriter type also feeds the storage-reader factory, so both
   * bindings depend on the same writer binding.
   */
  private final Provider<AdvertisingIdStorageWriter> advertIdStorageWriterProvider;

  public SingletonModule_Companion_ProvideAdvertIdUseCaseFactory(
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<DownloadAdvertIdUseCase> downloadAdvertIdUseCaseProvider,
      Provider<AdvertisingIdStorageWriter> advertIdStorageWriterProvider) {
    this.playerFlavorConfigProvider = playerFlavorConfigProvider;
    this.downloadAdvertIdUseCaseProvider = downloadAdvertIdUseCaseProvider;
    this.advertIdStorageWriterProvider = advertIdStorageWriterProvider;
  }

  @Override
  public AdvertIdUseCase get() {
    // Providers are read left to right on every call, so each invocation may yield a different
    // config or writer if those providers do not reuse instances.
    return provideAdvertIdUseCase(playerFlavorConfigProvider.get(), downloadAdvertIdUseCaseProvider.get(), advertIdStorageWriterProvider.get());
  }

  public static SingletonModule_Companion_ProvideAdvertIdUseCaseFactory create(
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<DownloadAdvertIdUseCase> downloadAdvertIdUseCaseProvider,
      Provider<AdvertisingIdStorageWriter> advertIdStorageWriterProvider) {
    return new SingletonModule_Companion_ProvideAdvertIdUseCaseFactory(playerFlavorConfigProvider, downloadAdvertIdUseCaseProvider, advertIdStorageWriterProvider);
  }

  public static AdvertIdUseCase provideAdvertIdUseCase(PlayerFlavorConfig playerFlavorConfig,
      DownloadAdvertIdUseCase downloadAdvertIdUseCase,
      AdvertisingIdStorageWriter advertIdStorageWriter) {
    // A null from the companion method throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(SingletonModule.Companion.provideAdvertIdUseCase(playerFlavorConfig, downloadAdvertIdUseCase, advertIdStorageWriter));
  }
}
