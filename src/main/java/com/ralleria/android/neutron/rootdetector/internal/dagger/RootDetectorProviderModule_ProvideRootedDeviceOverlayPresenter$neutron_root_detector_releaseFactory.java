/*
 * Resolves the RootedDeviceOverlayPresenter binding by passing a
 * RootedDeviceOverlayPresenterProvider to the module, which produces the presenter from it.
 * RootedDeviceOverlayPresenter is also the input type taken by the RootedDeviceOverlayModule
 * factories in this package for their AppScopeInitializer and PostInitializationStep bindings.
 */
package com.ralleria.android.neutron.rootdetector.internal.dagger;

import com.ralleria.android.neutron.rootdetector.internal.RootedDeviceOverlayPresenter;
import com.ralleria.android.neutron.rootdetector.internal.RootedDeviceOverlayPresenterProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootDetectorProviderModule_ProvideRootedDeviceOverlayPresenter$neutron_root_detector_releaseFactory implements Factory<RootedDeviceOverlayPresenter> {
  private final RootDetectorProviderModule module;

  /**
   * Despite its name, this field is a Provider of the RootedDeviceOverlayPresenterProvider type,
   * not of presenters. get() unwraps it once per call before the module is consulted.
   */
  private final Provider<RootedDeviceOverlayPresenterProvider> rootedDeviceOverlayPresenterProvider;

  public RootDetectorProviderModule_ProvideRootedDeviceOverlayPresenter$neutron_root_detector_releaseFactory(
      RootDetectorProviderModule module,
      Provider<RootedDeviceOverlayPresenterProvider> rootedDeviceOverlayPresenterProvider) {
    this.module = module;
    this.rootedDeviceOverlayPresenterProvider = rootedDeviceOverlayPresenterProvider;
  }

  @Override
  public RootedDeviceOverlayPresenter get() {
    // The provider is resolved on every call, and the module method runs each time, so this
    // factory caches nothing.
    return provideRootedDeviceOverlayPresenter$neutron_root_detector_release(module, rootedDeviceOverlayPresenterProvider.get());
  }

  public static RootDetectorProviderModule_ProvideRootedDeviceOverlayPresenter$neutron_root_detector_releaseFactory create(
      RootDetectorProviderModule module,
      Provider<RootedDeviceOverlayPresenterProvider> rootedDeviceOverlayPresenterProvider) {
    return new RootDetectorProviderModule_ProvideRootedDeviceOverlayPresenter$neutron_root_detector_releaseFactory(module, rootedDeviceOverlayPresenterProvider);
  }

  public static RootedDeviceOverlayPresenter provideRootedDeviceOverlayPresenter$neutron_root_detector_release(
      RootDetectorProviderModule module,
      RootedDeviceOverlayPresenterProvider rootedDeviceOverlayPresenterProvider) {
    // A null presenter from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideRootedDeviceOverlayPresenter$neutron_root_detector_release(rootedDeviceOverlayPresenterProvider));
  }
}
