/*
 * Builds a ChangeEmailConfig by handing a SavedStateHandle to
 * ChangeEmailViewModelModule.provideChangeEmailConfig. The factory keeps the module and a handle
 * provider. get() asks the provider for a handle and passes both to the static method, which
 * wiring code can also call directly without a factory.
 */
package com.sybenia.android.neutron.account.changeemail.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.ralleria.android.neutron.commons.changeemail.ChangeEmailConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeEmailViewModelModule_ProvideChangeEmailConfigFactory implements Factory<ChangeEmailConfig> {
  private final ChangeEmailViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChangeEmailViewModelModule_ProvideChangeEmailConfigFactory(
      ChangeEmailViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChangeEmailConfig get() {
    // Nothing is cached, so each get() reads the provider and calls the module again.
    return provideChangeEmailConfig(module, savedStateHandleProvider.get());
  }

  public static ChangeEmailViewModelModule_ProvideChangeEmailConfigFactory create(
      ChangeEmailViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChangeEmailViewModelModule_ProvideChangeEmailConfigFactory(module, savedStateHandleProvider);
  }

  public static ChangeEmailConfig provideChangeEmailConfig(ChangeEmailViewModelModule module,
      SavedStateHandle savedStateHandle) {
    // A null config from the module raises NullPointerException here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(module.provideChangeEmailConfig(savedStateHandle));
  }
}
