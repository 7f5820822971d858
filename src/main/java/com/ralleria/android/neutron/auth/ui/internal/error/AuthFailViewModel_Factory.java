/*
 * Creates AuthFailViewModel objects. On each get it resolves three providers, for an error-message
 * strategy factory, a reporter and a SavedStateHandle, and passes the values through newInstance
 * to the view model constructor. No instance is cached, so each get builds a new view model.
 */
package com.ralleria.android.neutron.auth.ui.internal.error;

import androidx.lifecycle.SavedStateHandle;

import com.ralleria.android.neutron.auth.commons.error.ErrorMessagesStrategyFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthFailViewModel_Factory implements Factory<AuthFailViewModel> {
  private final Provider<ErrorMessagesStrategyFactory> errorMessagesStrategyFactoryProvider;

  private final Provider<AuthFailReporter> reporterProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AuthFailViewModel_Factory(
      Provider<ErrorMessagesStrategyFactory> errorMessagesStrategyFactoryProvider,
      Provider<AuthFailReporter> reporterProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.errorMessagesStrategyFactoryProvider = errorMessagesStrategyFactoryProvider;
    this.reporterProvider = reporterProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AuthFailViewModel get() {
    // Arguments are resolved left to right, so the SavedStateHandle provider is queried last,
    // after the other two have returned.
    return newInstance(errorMessagesStrategyFactoryProvider.get(), reporterProvider.get(), savedStateHandleProvider.get());
  }

  public static AuthFailViewModel_Factory create(
      Provider<ErrorMessagesStrategyFactory> errorMessagesStrategyFactoryProvider,
      Provider<AuthFailReporter> reporterProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AuthFailViewModel_Factory(errorMessagesStrategyFactoryProvider, reporterProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction path that skips the providers and takes ready values in the constructor's
   * order.
   */
  public static AuthFailViewModel newInstance(
      ErrorMessagesStrategyFactory errorMessagesStrategyFactory, AuthFailReporter reporter,
      SavedStateHandle savedStateHandle) {
    return new AuthFailViewModel(errorMessagesStrategyFactory, reporter, savedStateHandle);
  }
}
