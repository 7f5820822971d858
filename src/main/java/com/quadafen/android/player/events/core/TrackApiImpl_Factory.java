/*
 * Builds TrackApiImpl objects for Dagger from a TrackHandler provider, which is stored when the
 * factory is created and read only when get runs.
 */
package com.quadafen.android.player.events.core;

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
    // Each call takes a handler from the provider and wraps it in a new TrackApiImpl.
    return newInstance(trackHandlerProvider.get());
  }

  public static TrackApiImpl_Factory create(Provider<TrackHandler> trackHandlerProvider) {
    return new TrackApiImpl_Factory(trackHandlerProvider);
  }

  public static TrackApiImpl newInstance(TrackHandler trackHandler) {
    return new TrackApiImpl(trackHandler);
  }
}
