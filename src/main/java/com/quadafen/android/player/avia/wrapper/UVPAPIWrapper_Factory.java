/*
 * Creates UVPAPIWrapper objects for Dagger by holding three providers, for the AviaApi, the
 * PlayerId and the AviaPlayerTrack, and resolving them only when get() runs. get() passes the
 * three values to newInstance, which calls the constructor directly, so each call yields a new
 * wrapper. UvpExternalPlayerBuilder_Factory requests this wrapper type through its
 * uvpApiWrapperProvider.
 */
package com.quadafen.android.player.avia.wrapper;

import com.quadafen.android.player.avia.wrapper.data.AviaApi;
import com.quadafen.android.player.avia.wrapper.data.PlayerId;
import com.quadafen.android.player.avia.wrapper.track.AviaPlayerTrack;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UVPAPIWrapper_Factory implements Factory<UVPAPIWrapper> {
  private final Provider<AviaApi> uvpApiProvider;

  private final Provider<PlayerId> playerIdProvider;

  private final Provider<AviaPlayerTrack> aviaPlayerTrackProvider;

  public UVPAPIWrapper_Factory(Provider<AviaApi> uvpApiProvider,
      Provider<PlayerId> playerIdProvider, Provider<AviaPlayerTrack> aviaPlayerTrackProvider) {
    this.uvpApiProvider = uvpApiProvider;
    this.playerIdProvider = playerIdProvider;
    this.aviaPlayerTrackProvider = aviaPlayerTrackProvider;
  }

  @Override
  public UVPAPIWrapper get() {
    return newInstance(uvpApiProvider.get(), playerIdProvider.get(), aviaPlayerTrackProvider.get());
  }

  public static UVPAPIWrapper_Factory create(Provider<AviaApi> uvpApiProvider,
      Provider<PlayerId> playerIdProvider, Provider<AviaPlayerTrack> aviaPlayerTrackProvider) {
    return new UVPAPIWrapper_Factory(uvpApiProvider, playerIdProvider, aviaPlayerTrackProvider);
  }

  public static UVPAPIWrapper newInstance(AviaApi uvpApi, PlayerId playerId,
      AviaPlayerTrack aviaPlayerTrack) {
    // No null check is applied here, unlike providePlayerContext, so a null from any of the three
    // providers reaches the constructor unchanged.
    return new UVPAPIWrapper(uvpApi, playerId, aviaPlayerTrack);
  }
}
