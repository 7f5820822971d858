/*
 * Builds the SignInConfig for the sign-in graph: get() takes a SavedStateHandle from the injected
 * provider and passes it, with the stored SignInViewModelModule, to the static
 * provideSignInConfig, which delegates to the module and rejects a null result.
 */
package com.ralleria.android.neutron.account.signin.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.ralleria.android.neutron.account.signin.SignInConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInViewModelModule_ProvideSignInConfigFactory implements Factory<SignInConfig> {
  private final SignInViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SignInViewModelModule_ProvideSignInConfigFactory(SignInViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SignInConfig get() {
    // The handle is requested on every call rather than held, so the module method reruns each
    // time a SignInConfig is asked for.
    return provideSignInConfig(module, savedStateHandleProvider.get());
  }

  public static SignInViewModelModule_ProvideSignInConfigFactory create(SignInViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SignInViewModelModule_ProvideSignInConfigFactory(module, savedStateHandleProvider);
  }

  public static SignInConfig provideSignInConfig(SignInViewModelModule instance,
      SavedStateHandle savedStateHandle) {
    // A null from the module method makes this throw a NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideSignInConfig(savedStateHandle));
  }
}
