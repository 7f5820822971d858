/*
 * Builds an ImaTokenCreatorImpl around a GuidHolder pulled from the provider on each get(), so
 * every call constructs a fresh creator; newInstance is the direct path when a GuidHolder is
 * already at hand.
 */
package com.melvezo.android.player.loader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImaTokenCreatorImpl_Factory implements Factory<ImaTokenCreatorImpl> {
  private final Provider<GuidHolder> guidHolderProvider;

  public ImaTokenCreatorImpl_Factory(Provider<GuidHolder> guidHolderProvider) {
    this.guidHolderProvider = guidHolderProvider;
  }

  @Override
  public ImaTokenCreatorImpl get() {
    return newInstance(guidHolderProvider.get());
  }

  public static ImaTokenCreatorImpl_Factory create(Provider<GuidHolder> guidHolderProvider) {
    return new ImaTokenCreatorImpl_Factory(guidHolderProvider);
  }

  public static ImaTokenCreatorImpl newInstance(GuidHolder guidHolder) {
    return new ImaTokenCreatorImpl(guidHolder);
  }
}
