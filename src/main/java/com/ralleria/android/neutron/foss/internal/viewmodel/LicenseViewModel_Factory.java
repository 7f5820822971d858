/*
 * Builds LicenseViewModel for Dagger from a SavedStateHandle provider: get() fetches a handle and
 * passes it to newInstance, which calls the constructor. The factory keeps no instance of its own,
 * so every get() returns a new view model built from whatever handle the provider supplies.
 */
package com.ralleria.android.neutron.foss.internal.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseViewModel_Factory implements Factory<LicenseViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LicenseViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LicenseViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static LicenseViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LicenseViewModel_Factory(savedStateHandleProvider);
  }

  public static LicenseViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new LicenseViewModel(savedStateHandle);
  }
}
