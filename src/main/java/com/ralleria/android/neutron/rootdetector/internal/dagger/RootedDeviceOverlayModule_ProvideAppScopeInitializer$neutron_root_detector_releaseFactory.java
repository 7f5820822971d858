/*
 * Exposes a RootedDeviceOverlayPresenter as an AppScopeInitializer by letting the module adapt it.
 * get() resolves the presenter provider and passes the result to the static method, which
 * delegates to the module and rejects null.
 */
package com.ralleria.android.neutron.rootdetector.internal.dagger;

import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer;
import com.ralleria.android.neutron.rootdetector.internal.RootedDeviceOverlayPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootedDeviceOverlayModule_ProvideAppScopeInitializer$neutron_root_detector_releaseFactory implements Factory<AppScopeInitializer> {
  private final RootedDeviceOverlayModule module;

  /**
   * This presenter type is the same one the PostInitializationStep factory takes, so both bindings
   * are built from a RootedDeviceOverlayPresenter. Whether they receive the same instance depends
   * on the scope of the presenter binding.
   */
  private final Provider<RootedDeviceOverlayPresenter> rootedDeviceOverlayPresenterProvider;

  public RootedDeviceOverlayModule_ProvideAppScopeInitializer$neutron_root_detector_releaseFactory(
      RootedDeviceOverlayModule module,
      Provider<RootedDeviceOverlayPresenter> rootedDeviceOverlayPresenterProvider) {
    this.module = module;
    this.rootedDeviceOverlayPresenterProvider = rootedDeviceOverlayPresenterProvider;
  }

  @Override
  public AppScopeInitializer get() {
    // The presenter is obtained only when an initializer is requested, not when this factory is
    // created.
    return provideAppScopeInitializer$neutron_root_detector_release(module, rootedDeviceOverlayPresenterProvider.get());
  }

  public static RootedDeviceOverlayModule_ProvideAppScopeInitializer$neutron_root_detector_releaseFactory create(
      RootedDeviceOverlayModule module,
      Provider<RootedDeviceOverlayPresenter> rootedDeviceOverlayPresenterProvider) {
    return new RootedDeviceOverlayModule_ProvideAppScopeInitializer$neutron_root_detector_releaseFactory(module, rootedDeviceOverlayPresenterProvider);
  }

  public static AppScopeInitializer provideAppScopeInitializer$neutron_root_detector_release(
      RootedDeviceOverlayModule module, RootedDeviceOverlayPresenter rootedDeviceOverlayPresenter) {
    // NullPointerException is thrown if the module returns null instead of an initializer.
    return Preconditions.checkNotNullFromProvides(module.provideAppScopeInitializer$neutron_root_detector_release(rootedDeviceOverlayPresenter));
  }
}
