/*
 * Supplies a SignInReportingValuesConfig by pulling a SavedStateHandle from its provider and
 * passing it to SignInViewModelModule.provideReportingValueConfig. The instance path (create, then
 * get) and the static provideReportingValueConfig meet in one call, so both apply the same null
 * check.
 */
package com.ralleria.android.neutron.account.signin.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.ralleria.android.neutron.commons.reporting.SignInReportingValuesConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInViewModelModule_ProvideReportingValueConfigFactory implements Factory<SignInReportingValuesConfig> {
  private final SignInViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SignInViewModelModule_ProvideReportingValueConfigFactory(SignInViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SignInReportingValuesConfig get() {
    // Nothing is cached here: each get() asks the provider for a handle and runs the module method
    // again.
    return provideReportingValueConfig(module, savedStateHandleProvider.get());
  }

  public static SignInViewModelModule_ProvideReportingValueConfigFactory create(
      SignInViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SignInViewModelModule_ProvideReportingValueConfigFactory(module, savedStateHandleProvider);
  }

  public static SignInReportingValuesConfig provideReportingValueConfig(
      SignInViewModelModule instance, SavedStateHandle savedStateHandle) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null config is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideReportingValueConfig(savedStateHandle));
  }
}
