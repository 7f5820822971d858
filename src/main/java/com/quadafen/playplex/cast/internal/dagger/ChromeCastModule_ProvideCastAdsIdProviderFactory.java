/*
 * Supplies a CastAdsParamsUseCase to Dagger. It pulls a PlayerFlavorConfig, an
 * AdvertisingIdStorageReader and a CastConsentProvider from their providers and hands them to
 * ChromeCastModule.provideCastAdsIdProvider. The instance get path goes through the static
 * provideCastAdsIdProvider. Callers that already hold the three dependencies can use that static
 * method directly and still get the same null check.
 */
package com.quadafen.playplex.cast.internal.dagger;

import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig;
import com.ralleria.android.neutron.modulesapi.player.ads.AdvertisingIdStorageReader;
import com.quadafen.playplex.cast.integrationapi.legal.CastConsentProvider;
import com.quadafen.playplex.cast.internal.metadata.ads.CastAdsParamsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChromeCastModule_ProvideCastAdsIdProviderFactory implements Factory<CastAdsParamsUseCase> {
  /**
   * Module instance whose provideCastAdsIdProvider method builds the result; it is held so that
   * get can call it.
   */
  private final ChromeCastModule module;

  private final Provider<PlayerFlavorConfig> playerFlavorConfigProvider;

  private final Provider<AdvertisingIdStorageReader> advertisingIdStorageReaderProvider;

  private final Provider<CastConsentProvider> castConsentProvider;

  public ChromeCastModule_ProvideCastAdsIdProviderFactory(ChromeCastModule module,
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<AdvertisingIdStorageReader> advertisingIdStorageReaderProvider,
      Provider<CastConsentProvider> castConsentProvider) {
    this.module = module;
    this.playerFlavorConfigProvider = playerFlavorConfigProvider;
    this.advertisingIdStorageReaderProvider = advertisingIdStorageReaderProvider;
    this.castConsentProvider = castConsentProvider;
  }

  @Override
  public CastAdsParamsUseCase get() {
    // Each call reads all three providers again, left to right, so nothing is cached here and the
    // result follows whatever scoping those providers apply.
    return provideCastAdsIdProvider(module, playerFlavorConfigProvider.get(), advertisingIdStorageReaderProvider.get(), castConsentProvider.get());
  }

  public static ChromeCastModule_ProvideCastAdsIdProviderFactory create(ChromeCastModule module,
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<AdvertisingIdStorageReader> advertisingIdStorageReaderProvider,
      Provider<CastConsentProvider> castConsentProvider) {
    return new ChromeCastModule_ProvideCastAdsIdProviderFactory(module, playerFlavorConfigProvider, advertisingIdStorageReaderProvider, castConsentProvider);
  }

  public static CastAdsParamsUseCase provideCastAdsIdProvider(ChromeCastModule instance,
      PlayerFlavorConfig playerFlavorConfig, AdvertisingIdStorageReader advertisingIdStorageReader,
      CastConsentProvider castConsentProvider) {
    // A null returned by the module method becomes a NullPointerException here instead of being
    // handed on to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCastAdsIdProvider(playerFlavorConfig, advertisingIdStorageReader, castConsentProvider));
  }
}
