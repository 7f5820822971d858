/*
 * Produces the ResetPasswordConfig binding: get() reads the current SavedStateHandle from its
 * provider and passes it to the module's provideResetPasswordConfig, then rejects a null result
 * with a NullPointerException. The module object and the provider are fixed at construction, so
 * repeated get() calls reuse them but call the module method again each time.
 */
package com.ralleria.android.neutron.account.resetpassword.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.ralleria.android.neutron.commons.restpassword.ResetPasswordConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordViewModelModule_ProvideResetPasswordConfigFactory implements Factory<ResetPasswordConfig> {
  private final ResetPasswordViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ResetPasswordViewModelModule_ProvideResetPasswordConfigFactory(
      ResetPasswordViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ResetPasswordConfig get() {
    return provideResetPasswordConfig(module, savedStateHandleProvider.get());
  }

  public static ResetPasswordViewModelModule_ProvideResetPasswordConfigFactory create(
      ResetPasswordViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ResetPasswordViewModelModule_ProvideResetPasswordConfigFactory(module, savedStateHandleProvider);
  }

  /**
   * Static entry point that works without a factory object. The module instance must not be null,
   * because the method is called on it.
   */
  public static ResetPasswordConfig provideResetPasswordConfig(ResetPasswordViewModelModule instance,
      SavedStateHandle savedStateHandle) {
    return Preconditions.checkNotNullFromProvides(instance.provideResetPasswordConfig(savedStateHandle));
  }
}
