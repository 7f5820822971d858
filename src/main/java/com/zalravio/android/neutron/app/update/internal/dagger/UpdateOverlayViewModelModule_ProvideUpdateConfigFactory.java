/*
 * Builds an UpdateConfig by taking a SavedStateHandle from its provider and passing it to the
 * module's provideUpdateConfig. get asks the provider for a handle on every call and routes
 * through the static provideUpdateConfig. That method throws if the module returns null, so
 * callers never receive a null UpdateConfig.
 */
package com.zalravio.android.neutron.app.update.internal.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.ralleria.android.neutron.modulesapi.update.UpdateConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UpdateOverlayViewModelModule_ProvideUpdateConfigFactory implements Factory<UpdateConfig> {
  private final UpdateOverlayViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public UpdateOverlayViewModelModule_ProvideUpdateConfigFactory(UpdateOverlayViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UpdateConfig get() {
    // Nothing is cached here: each get call triggers a new call to the module's
    // provideUpdateConfig.
    return provideUpdateConfig(module, savedStateHandleProvider.get());
  }

  public static UpdateOverlayViewModelModule_ProvideUpdateConfigFactory create(
      UpdateOverlayViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UpdateOverlayViewModelModule_ProvideUpdateConfigFactory(module, savedStateHandleProvider);
  }

  public static UpdateConfig provideUpdateConfig(UpdateOverlayViewModelModule instance,
      SavedStateHandle savedStateHandle) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateConfig(savedStateHandle));
  }
}
