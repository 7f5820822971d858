/*
 * Produces the ResetPasswordSignInFieldConfirmation binding by passing the SavedStateHandle from
 * its provider into the module's provideResetPasswordSignInFieldConfirmation. The module and the
 * provider are captured once in the constructor. Each get() queries the provider and calls the
 * module method again, so no value is cached here.
 */
package com.ralleria.android.neutron.account.resetpassword.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.ralleria.android.neutron.commons.restpassword.ResetPasswordSignInFieldConfirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordViewModelModule_ProvideResetPasswordSignInFieldConfirmationFactory implements Factory<ResetPasswordSignInFieldConfirmation> {
  private final ResetPasswordViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ResetPasswordViewModelModule_ProvideResetPasswordSignInFieldConfirmationFactory(
      ResetPasswordViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ResetPasswordSignInFieldConfirmation get() {
    // The handle is fetched inside get() rather than at construction, so it is read only when the
    // binding is actually requested.
    return provideResetPasswordSignInFieldConfirmation(module, savedStateHandleProvider.get());
  }

  public static ResetPasswordViewModelModule_ProvideResetPasswordSignInFieldConfirmationFactory create(
      ResetPasswordViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ResetPasswordViewModelModule_ProvideResetPasswordSignInFieldConfirmationFactory(module, savedStateHandleProvider);
  }

  public static ResetPasswordSignInFieldConfirmation provideResetPasswordSignInFieldConfirmation(
      ResetPasswordViewModelModule instance, SavedStateHandle savedStateHandle) {
    // A null from the module method ends in a NullPointerException here instead of reaching the
    // class that receives the injection.
    return Preconditions.checkNotNullFromProvides(instance.provideResetPasswordSignInFieldConfirmation(savedStateHandle));
  }
}
