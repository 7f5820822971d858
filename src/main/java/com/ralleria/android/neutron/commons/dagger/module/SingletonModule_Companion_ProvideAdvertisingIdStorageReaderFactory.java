/*
 * Supplies an AdvertisingIdStorageReader as a Dagger Factory by combining a PlayerFlavorConfig
 * with an AdvertisingIdStorageWriter and passing both to
 * SingletonModule.Companion.provideAdvertisingIdStorageReader. Because that method sits on the
 * companion object, the factory holds no module, only the two providers. get() queries them config
 * first, then writer. The result type is the reader interface, while the dependency it takes is
 * the writer type.
 */
package com.ralleria.android.neutron.commons.dagger.module;

import com.ralleria.android.neutron.commons.player.advertisingid.AdvertisingIdStorageWriter;
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig;
import com.ralleria.android.neutron.modulesapi.player.ads.AdvertisingIdStorageReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingletonModule_Companion_ProvideAdvertisingIdStorageReaderFactory implements Factory<AdvertisingIdStorageReader> {
  private final Provider<PlayerFlavorConfig> playerFlavorConfigProvider;

  private final Provider<AdvertisingIdStorageWriter> advertIdStorageWriterProvider;

  public SingletonModule_Companion_ProvideAdvertisingIdStorageReaderFactory(
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<AdvertisingIdStorageWriter> advertIdStorageWriterProvider) {
    this.playerFlavorConfigProvider = playerFlavorConfigProvider;
    this.advertIdStorageWriterProvider = advertIdStorageWriterProvider;
  }

  @Override
  public AdvertisingIdStorageReader get() {
    return provideAdvertisingIdStorageReader(playerFlavorConfigProvider.get(), advertIdStorageWriterProvider.get());
  }

  public static SingletonModule_Companion_ProvideAdvertisingIdStorageReaderFactory create(
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<AdvertisingIdStorageWriter> advertIdStorageWriterProvider) {
    return new SingletonModule_Companion_ProvideAdvertisingIdStorageReaderFactory(playerFlavorConfigProvider, advertIdStorageWriterProvider);
  }

  public static AdvertisingIdStorageReader provideAdvertisingIdStorageReader(
      PlayerFlavorConfig playerFlavorConfig, AdvertisingIdStorageWriter advertIdStorageWriter) {
    // The companion method returns a reader built from a writer, and a null result throws
    // NullPointerException before it reaches any consumer.
    return Preconditions.checkNotNullFromProvides(SingletonModule.Companion.provideAdvertisingIdStorageReader(playerFlavorConfig, advertIdStorageWriter));
  }
}
