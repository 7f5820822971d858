/*
 * Produces a SignUpReportingValuesConfig from the SavedStateHandle given by its provider. get()
 * passes the handle and the stored SignUpViewModelModule to the static
 * provideSignUpReportingValuesConfigHolder, which calls the module method of the same name and
 * enforces a non-null result. create builds the factory with no side effects.
 */
package com.ralleria.android.neutron.account.signup.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.ralleria.android.neutron.commons.signup.SignUpReportingValuesConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpViewModelModule_ProvideSignUpReportingValuesConfigHolderFactory implements Factory<SignUpReportingValuesConfig> {
  private final SignUpViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SignUpViewModelModule_ProvideSignUpReportingValuesConfigHolderFactory(
      SignUpViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SignUpReportingValuesConfig get() {
    // Every call asks the provider for a handle and runs the module method again; no result is
    // cached here.
    return provideSignUpReportingValuesConfigHolder(module, savedStateHandleProvider.get());
  }

  public static SignUpViewModelModule_ProvideSignUpReportingValuesConfigHolderFactory create(
      SignUpViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SignUpViewModelModule_ProvideSignUpReportingValuesConfigHolderFactory(module, savedStateHandleProvider);
  }

  public static SignUpReportingValuesConfig provideSignUpReportingValuesConfigHolder(
      SignUpViewModelModule instance, SavedStateHandle savedStateHandle) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so callers get either a config or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpReportingValuesConfigHolder(savedStateHandle));
  }
}
