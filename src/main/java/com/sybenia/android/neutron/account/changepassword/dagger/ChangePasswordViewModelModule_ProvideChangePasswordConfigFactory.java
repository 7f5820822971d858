/*
 * Builds a ChangePasswordConfig by handing a SavedStateHandle to
 * ChangePasswordViewModelModule.provideChangePasswordConfig. The factory holds the module and a
 * handle provider. get() reads the provider and delegates to the static method, which wiring code
 * may call directly with its own module and handle.
 */
package com.sybenia.android.neutron.account.changepassword.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.ralleria.android.neutron.commons.changepassword.ChangePasswordConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordViewModelModule_ProvideChangePasswordConfigFactory implements Factory<ChangePasswordConfig> {
  private final ChangePasswordViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChangePasswordViewModelModule_ProvideChangePasswordConfigFactory(
      ChangePasswordViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChangePasswordConfig get() {
    // Nothing is cached: each get() fetches a handle again and calls the module again.
    return provideChangePasswordConfig(module, savedStateHandleProvider.get());
  }

  public static ChangePasswordViewModelModule_ProvideChangePasswordConfigFactory create(
      ChangePasswordViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChangePasswordViewModelModule_ProvideChangePasswordConfigFactory(module, savedStateHandleProvider);
  }

  public static ChangePasswordConfig provideChangePasswordConfig(
      ChangePasswordViewModelModule module, SavedStateHandle savedStateHandle) {
    // A null config from the module raises NullPointerException, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideChangePasswordConfig(savedStateHandle));
  }
}
