/*
 * Wraps the companion module's trackDataStore method as a Dagger Factory. get() takes a Context
 * from its provider and passes it to the static trackDataStore, which calls the module and throws
 * a NullPointerException if the module returns null.
 */
package com.quadafen.android.player.events.shared.di;

import android.content.Context;

import com.quadafen.android.player.events.shared.handler.track.TrackDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerEventsSharedViewModelComponentModule_Companion_TrackDataStoreFactory implements Factory<TrackDataStore> {
  private final Provider<Context> contextProvider;

  public PlayerEventsSharedViewModelComponentModule_Companion_TrackDataStoreFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrackDataStore get() {
    // Each call asks the Context provider again and calls the module again, so any reuse of one
    // store is up to the module method or the binding's scope.
    return trackDataStore(contextProvider.get());
  }

  public static PlayerEventsSharedViewModelComponentModule_Companion_TrackDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new PlayerEventsSharedViewModelComponentModule_Companion_TrackDataStoreFactory(contextProvider);
  }

  public static TrackDataStore trackDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(PlayerEventsSharedViewModelComponentModule.Companion.trackDataStore(context));
  }
}
