/*
 * Builds the ContentNavigationController that the module combines with update handling. get()
 * resolves four providers in a fixed order: update provider, update controller, base navigation
 * controller and dispatcher provider. It forwards them with the module instance to the static
 * method, which calls the module and throws NullPointerException if it returns null. The static
 * method can also be called directly with objects that are already resolved.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.sybenia.android.neutron.update.UpdateController;
import com.sybenia.android.neutron.update.UpdateProvider;
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController;
import com.quadafen.executor.CoroutineDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreActivityModule_ProvideContentNavigationControllerWithUpdate$neutron_core_releaseFactory implements Factory<ContentNavigationController> {
  private final CoreActivityModule module;

  private final Provider<UpdateProvider> updateProvider;

  private final Provider<UpdateController> updateControllerProvider;

  /**
   * Supplies the ContentNavigationController passed into the module alongside the update objects;
   * it has the same type as this factory's result.
   */
  private final Provider<ContentNavigationController> contentNavigationControllerProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public CoreActivityModule_ProvideContentNavigationControllerWithUpdate$neutron_core_releaseFactory(
      CoreActivityModule module, Provider<UpdateProvider> updateProvider,
      Provider<UpdateController> updateControllerProvider,
      Provider<ContentNavigationController> contentNavigationControllerProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.updateProvider = updateProvider;
    this.updateControllerProvider = updateControllerProvider;
    this.contentNavigationControllerProvider = contentNavigationControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ContentNavigationController get() {
    // All four providers are resolved before the module method runs, so a failure in any of them
    // surfaces here, before the module is called.
    return provideContentNavigationControllerWithUpdate$neutron_core_release(module, updateProvider.get(), updateControllerProvider.get(), contentNavigationControllerProvider.get(), dispatcherProvider.get());
  }

  public static CoreActivityModule_ProvideContentNavigationControllerWithUpdate$neutron_core_releaseFactory create(
      CoreActivityModule module, Provider<UpdateProvider> updateProvider,
      Provider<UpdateController> updateControllerProvider,
      Provider<ContentNavigationController> contentNavigationControllerProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    // Returns a fresh factory on each call; the providers are stored, not resolved, so nothing is
    // built until get().
    return new CoreActivityModule_ProvideContentNavigationControllerWithUpdate$neutron_core_releaseFactory(module, updateProvider, updateControllerProvider, contentNavigationControllerProvider, dispatcherProvider);
  }

  public static ContentNavigationController provideContentNavigationControllerWithUpdate$neutron_core_release(
      CoreActivityModule instance, UpdateProvider updateProvider,
      UpdateController updateController, ContentNavigationController contentNavigationController,
      CoroutineDispatcherProvider dispatcher) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideContentNavigationControllerWithUpdate$neutron_core_release(updateProvider, updateController, contentNavigationController, dispatcher));
  }
}
