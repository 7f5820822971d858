/*
 * Produces the IpHubScreen for injection by passing the SavedStateHandle taken from its provider
 * to provideIPHubScreen on the stored IpHubViewModelModule. get resolves the handle again on each
 * call. A null screen from the module becomes a NullPointerException rather than being injected.
 */
package com.sybenia.android.neutron.iphub.di;

import androidx.lifecycle.SavedStateHandle;

import com.sybenia.android.neutron.iphub.IpHubScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IpHubViewModelModule_ProvideIPHubScreenFactory implements Factory<IpHubScreen> {
  private final IpHubViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public IpHubViewModelModule_ProvideIPHubScreenFactory(IpHubViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public IpHubScreen get() {
    return provideIPHubScreen(module, savedStateHandleProvider.get());
  }

  public static IpHubViewModelModule_ProvideIPHubScreenFactory create(IpHubViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new IpHubViewModelModule_ProvideIPHubScreenFactory(module, savedStateHandleProvider);
  }

  public static IpHubScreen provideIPHubScreen(IpHubViewModelModule instance,
      SavedStateHandle savedStateHandle) {
    // The static form takes the module and the handle directly and skips the providers; it applies
    // the same null check.
    return Preconditions.checkNotNullFromProvides(instance.provideIPHubScreen(savedStateHandle));
  }
}
