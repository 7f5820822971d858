/*
 * Turns a RootedDeviceOverlayPresenter into a PostInitializationStep through the module, following
 * the same shape as the AppScopeInitializer factory but producing a different consumer type. get()
 * obtains the presenter from its provider and passes it, with the module, to the static method.
 * That method calls the module and checks the result for null.
 */
package com.ralleria.android.neutron.rootdetector.internal.dagger;

import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep;
import com.ralleria.android.neutron.rootdetector.internal.RootedDeviceOverlayPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootedDeviceOverlayModule_ProvidePostInitializationStep$neutron_root_detector_releaseFactory implements Factory<PostInitializationStep> {
  private final RootedDeviceOverlayModule module;

  /**
   * Resolved only inside get(), so constructing this factory does not create or touch a presenter.
   */
  private final Provider<RootedDeviceOverlayPresenter> rootedDeviceOverlayPresenterProvider;

  public RootedDeviceOverlayModule_ProvidePostInitializationStep$neutron_root_detector_releaseFactory(
      RootedDeviceOverlayModule module,
      Provider<RootedDeviceOverlayPresenter> rootedDeviceOverlayPresenterProvider) {
    this.module = module;
    this.rootedDeviceOverlayPresenterProvider = rootedDeviceOverlayPresenterProvider;
  }

  @Override
  public PostInitializationStep get() {
    // Each call fetches the presenter again and asks the module for a new step. Nothing is cached,
    // so repeated calls rely on upstream scoping for reuse.
    return providePostInitializationStep$neutron_root_detector_release(module, rootedDeviceOverlayPresenterProvider.get());
  }

  public static RootedDeviceOverlayModule_ProvidePostInitializationStep$neutron_root_detector_releaseFactory create(
      RootedDeviceOverlayModule module,
      Provider<RootedDeviceOverlayPresenter> rootedDeviceOverlayPresenterProvider) {
    return new RootedDeviceOverlayModule_ProvidePostInitializationStep$neutron_root_detector_releaseFactory(module, rootedDeviceOverlayPresenterProvider);
  }

  public static PostInitializationStep providePostInitializationStep$neutron_root_detector_release(
      RootedDeviceOverlayModule module, RootedDeviceOverlayPresenter rootedDeviceOverlayPresenter) {
    // checkNotNullFromProvides raises NullPointerException when the module yields null, so the
    // step that is injected is never null.
    return Preconditions.checkNotNullFromProvides(module.providePostInitializationStep$neutron_root_detector_release(rootedDeviceOverlayPresenter));
  }
}
