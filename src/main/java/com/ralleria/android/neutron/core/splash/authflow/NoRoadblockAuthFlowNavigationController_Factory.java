/*
 * Produces NoRoadblockAuthFlowNavigationController objects, each built around the
 * PlayabilityProvider that is resolved at the moment get() runs.
 */
package com.ralleria.android.neutron.core.splash.authflow;

import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoRoadblockAuthFlowNavigationController_Factory implements Factory<NoRoadblockAuthFlowNavigationController> {
  private final Provider<PlayabilityProvider> playabilityProvider;

  public NoRoadblockAuthFlowNavigationController_Factory(
      Provider<PlayabilityProvider> playabilityProvider) {
    this.playabilityProvider = playabilityProvider;
  }

  @Override
  public NoRoadblockAuthFlowNavigationController get() {
    // The playability provider is asked for a value on every call, so a new controller is
    // constructed each time and receives whatever that provider returns at that moment.
    return newInstance(playabilityProvider.get());
  }

  public static NoRoadblockAuthFlowNavigationController_Factory create(
      Provider<PlayabilityProvider> playabilityProvider) {
    return new NoRoadblockAuthFlowNavigationController_Factory(playabilityProvider);
  }

  public static NoRoadblockAuthFlowNavigationController newInstance(
      PlayabilityProvider playabilityProvider) {
    return new NoRoadblockAuthFlowNavigationController(playabilityProvider);
  }
}
