/*
 * Builds AdFetchedApiImpl objects for Dagger from an AdFetchedHandler provider. The instance
 * method get pulls the handler and passes it to newInstance, and the static newInstance can also
 * be called directly with a handler already in hand.
 */
package com.quadafen.android.player.events.core;

import com.quadafen.android.player.events.core.handler.advertisement.AdFetchedHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdFetchedApiImpl_Factory implements Factory<AdFetchedApiImpl> {
  private final Provider<AdFetchedHandler> adFetchedHandlerProvider;

  public AdFetchedApiImpl_Factory(Provider<AdFetchedHandler> adFetchedHandlerProvider) {
    this.adFetchedHandlerProvider = adFetchedHandlerProvider;
  }

  @Override
  public AdFetchedApiImpl get() {
    // Asks the provider for a handler on every call and builds a fresh AdFetchedApiImpl each time.
    return newInstance(adFetchedHandlerProvider.get());
  }

  public static AdFetchedApiImpl_Factory create(
      Provider<AdFetchedHandler> adFetchedHandlerProvider) {
    return new AdFetchedApiImpl_Factory(adFetchedHandlerProvider);
  }

  public static AdFetchedApiImpl newInstance(AdFetchedHandler adFetchedHandler) {
    return new AdFetchedApiImpl(adFetchedHandler);
  }
}
