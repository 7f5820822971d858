/*
 * Builds NetworkErrorModelConverterImpl objects for a Dagger graph, each around the
 * NetworkErrorIdentifier that its provider yields. The graph calls create once with that provider
 * and then calls get for every converter it needs. Each get call delegates to newInstance.
 */
package com.ralleria.android.auth.internal.base.presenter;

import com.ralleria.android.auth.internal.base.network.errors.NetworkErrorIdentifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkErrorModelConverterImpl_Factory implements Factory<NetworkErrorModelConverterImpl> {
  private final Provider<NetworkErrorIdentifier> networkErrorIdentifierProvider;

  public NetworkErrorModelConverterImpl_Factory(
      Provider<NetworkErrorIdentifier> networkErrorIdentifierProvider) {
    this.networkErrorIdentifierProvider = networkErrorIdentifierProvider;
  }

  @Override
  public NetworkErrorModelConverterImpl get() {
    // The identifier is fetched again on each call, so a new converter is paired with whatever
    // instance the identifier binding returns at that moment.
    return newInstance(networkErrorIdentifierProvider.get());
  }

  public static NetworkErrorModelConverterImpl_Factory create(
      Provider<NetworkErrorIdentifier> networkErrorIdentifierProvider) {
    return new NetworkErrorModelConverterImpl_Factory(networkErrorIdentifierProvider);
  }

  public static NetworkErrorModelConverterImpl newInstance(
      NetworkErrorIdentifier networkErrorIdentifier) {
    return new NetworkErrorModelConverterImpl(networkErrorIdentifier);
  }
}
