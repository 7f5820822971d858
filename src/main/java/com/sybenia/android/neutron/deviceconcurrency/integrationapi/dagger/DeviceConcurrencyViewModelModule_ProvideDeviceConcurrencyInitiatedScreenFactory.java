/*
 * Builds a DeviceConcurrencyInitiatedScreen by passing a SavedStateHandle to
 * DeviceConcurrencyViewModelModule. The instance form keeps the module and a handle provider and
 * resolves them on each get(). The static provide method lets a caller that already holds both
 * objects skip the factory object.
 */
package com.sybenia.android.neutron.deviceconcurrency.integrationapi.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyInitiatedScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceConcurrencyViewModelModule_ProvideDeviceConcurrencyInitiatedScreenFactory implements Factory<DeviceConcurrencyInitiatedScreen> {
  private final DeviceConcurrencyViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DeviceConcurrencyViewModelModule_ProvideDeviceConcurrencyInitiatedScreenFactory(
      DeviceConcurrencyViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DeviceConcurrencyInitiatedScreen get() {
    // The provider is read again on every call, and the module method runs each time, so nothing
    // is cached here.
    return provideDeviceConcurrencyInitiatedScreen(module, savedStateHandleProvider.get());
  }

  public static DeviceConcurrencyViewModelModule_ProvideDeviceConcurrencyInitiatedScreenFactory create(
      DeviceConcurrencyViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeviceConcurrencyViewModelModule_ProvideDeviceConcurrencyInitiatedScreenFactory(module, savedStateHandleProvider);
  }

  public static DeviceConcurrencyInitiatedScreen provideDeviceConcurrencyInitiatedScreen(
      DeviceConcurrencyViewModelModule module, SavedStateHandle savedStateHandle) {
    // A null result from the module is turned into an exception at this point, rather than being
    // handed back to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideDeviceConcurrencyInitiatedScreen(savedStateHandle));
  }
}
