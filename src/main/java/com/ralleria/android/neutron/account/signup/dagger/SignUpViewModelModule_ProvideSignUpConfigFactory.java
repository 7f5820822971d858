/*
 * Supplies the SignUpConfig for the sign-up graph by taking a SavedStateHandle from its provider
 * and giving it, with the stored SignUpViewModelModule, to the static provideSignUpConfig. That
 * static method calls the module and refuses a null result.
 */
package com.ralleria.android.neutron.account.signup.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.ralleria.android.neutron.commons.signup.SignUpConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpViewModelModule_ProvideSignUpConfigFactory implements Factory<SignUpConfig> {
  private final SignUpViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SignUpViewModelModule_ProvideSignUpConfigFactory(SignUpViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SignUpConfig get() {
    // A handle is fetched on each call and the module method runs anew, so this factory keeps no
    // config between calls.
    return provideSignUpConfig(module, savedStateHandleProvider.get());
  }

  public static SignUpViewModelModule_ProvideSignUpConfigFactory create(SignUpViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SignUpViewModelModule_ProvideSignUpConfigFactory(module, savedStateHandleProvider);
  }

  public static SignUpConfig provideSignUpConfig(SignUpViewModelModule instance,
      SavedStateHandle savedStateHandle) {
    // A null from provideSignUpConfig makes checkNotNullFromProvides throw a NullPointerException
    // rather than inject null.
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpConfig(savedStateHandle));
  }
}
