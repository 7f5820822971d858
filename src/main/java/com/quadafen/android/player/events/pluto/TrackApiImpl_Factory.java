/*
 * Supplies TrackApiImpl from a single provider of the shared-package TrackHandler; get() resolves
 * it, and newInstance wraps it in a new TrackApiImpl.
 */
package com.quadafen.android.player.events.pluto;

import com.quadafen.android.player.events.shared.handler.track.TrackHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackApiImpl_Factory implements Factory<TrackApiImpl> {
  private final Provider<TrackHandler> trackHandlerProvider;

  public TrackApiImpl_Factory(Provider<TrackHandler> trackHandlerProvider) {
    this.trackHandlerProvider = trackHandlerProvider;
  }

  @Override
  public TrackApiImpl get() {
    // The provider is resolved on every call, so each TrackApiImpl gets whatever TrackHandler the
    // provider returns at that moment.
    return newInstance(trackHandlerProvider.get());
  }

  public static TrackApiImpl_Factory create(Provider<TrackHandler> trackHandlerProvider) {
    return new TrackApiImpl_Factory(trackHandlerProvider);
  }

  public static TrackApiImpl newInstance(TrackHandler trackHandler) {
    return new TrackApiImpl(trackHandler);
  }
}
