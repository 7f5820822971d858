/*
 * Builds TimeHandler objects for Dagger from a Provider of PlutoDateTimeProxy: get() asks that
 * provider for a proxy and passes it to newInstance, which calls the constructor.
 */
package com.quadafen.android.player.events.pluto.handler.time;

import com.quadafen.android.player.events.pluto.gateway.PlutoDateTimeProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeHandler_Factory implements Factory<TimeHandler> {
  private final Provider<PlutoDateTimeProxy> plutoDataTimeProxyProvider;

  public TimeHandler_Factory(Provider<PlutoDateTimeProxy> plutoDataTimeProxyProvider) {
    this.plutoDataTimeProxyProvider = plutoDataTimeProxyProvider;
  }

  @Override
  public TimeHandler get() {
    // Each call builds a new TimeHandler; whether the proxy is shared depends on how its provider
    // is scoped.
    return newInstance(plutoDataTimeProxyProvider.get());
  }

  public static TimeHandler_Factory create(
      Provider<PlutoDateTimeProxy> plutoDataTimeProxyProvider) {
    return new TimeHandler_Factory(plutoDataTimeProxyProvider);
  }

  public static TimeHandler newInstance(PlutoDateTimeProxy plutoDataTimeProxy) {
    return new TimeHandler(plutoDataTimeProxy);
  }
}
