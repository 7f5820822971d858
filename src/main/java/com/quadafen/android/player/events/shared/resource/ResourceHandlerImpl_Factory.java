/*
 * Builds ResourceHandlerImpl objects from three dependencies: the CreateAVIAResourceConfiguration
 * object, the Avia player initializer and DeviceCompatibility. Its providers are stored at
 * construction and resolved only in get(), which then calls newInstance, the sole caller of the
 * ResourceHandlerImpl constructor.
 */
package com.quadafen.android.player.events.shared.resource;

import com.quadafen.android.player.avia.wrapper.player.AviaPlayerInitializer;
import com.quadafen.android.player.events.shared.resource.util.DeviceCompatibility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceHandlerImpl_Factory implements Factory<ResourceHandlerImpl> {
  /**
   * Each get() of this factory asks this provider once, so an unscoped binding gives every
   * ResourceHandlerImpl its own CreateAVIAResourceConfiguration.
   */
  private final Provider<CreateAVIAResourceConfiguration> createAVIAResourceConfigurationProvider;

  private final Provider<AviaPlayerInitializer> playerInitializerProvider;

  private final Provider<DeviceCompatibility> deviceCompatibilityProvider;

  public ResourceHandlerImpl_Factory(
      Provider<CreateAVIAResourceConfiguration> createAVIAResourceConfigurationProvider,
      Provider<AviaPlayerInitializer> playerInitializerProvider,
      Provider<DeviceCompatibility> deviceCompatibilityProvider) {
    this.createAVIAResourceConfigurationProvider = createAVIAResourceConfigurationProvider;
    this.playerInitializerProvider = playerInitializerProvider;
    this.deviceCompatibilityProvider = deviceCompatibilityProvider;
  }

  @Override
  public ResourceHandlerImpl get() {
    // Resolution order is configuration, then player initializer, then device compatibility. A
    // failure in any one stops the later ones, and no handler is returned.
    return newInstance(createAVIAResourceConfigurationProvider.get(), playerInitializerProvider.get(), deviceCompatibilityProvider.get());
  }

  public static ResourceHandlerImpl_Factory create(
      Provider<CreateAVIAResourceConfiguration> createAVIAResourceConfigurationProvider,
      Provider<AviaPlayerInitializer> playerInitializerProvider,
      Provider<DeviceCompatibility> deviceCompatibilityProvider) {
    // create() resolves nothing and takes no shared state, so each call gives an independent
    // factory.
    return new ResourceHandlerImpl_Factory(createAVIAResourceConfigurationProvider, playerInitializerProvider, deviceCompatibilityProvider);
  }

  public static ResourceHandlerImpl newInstance(
      CreateAVIAResourceConfiguration createAVIAResourceConfiguration,
      AviaPlayerInitializer playerInitializer, DeviceCompatibility deviceCompatibility) {
    return new ResourceHandlerImpl(createAVIAResourceConfiguration, playerInitializer, deviceCompatibility);
  }
}
