/*
 * Produces the WatchlistArgument for the manage watchlist view model by passing a SavedStateHandle
 * to ManageWatchlistViewModelModule.provideArgument. The module instance is fixed at construction,
 * while the handle is fetched from its provider on every get(). Each call therefore works with
 * whatever handle the provider returns at that time. checkNotNullFromProvides turns a null result
 * from the module into a NullPointerException, so null never reaches the view model.
 */
package com.sybenia.android.neutron.manage.watchlist.internal.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.sybenia.android.neutron.manage.watchlist.internal.WatchlistArgument;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageWatchlistViewModelModule_ProvideArgumentFactory implements Factory<WatchlistArgument> {
  private final ManageWatchlistViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ManageWatchlistViewModelModule_ProvideArgumentFactory(ManageWatchlistViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WatchlistArgument get() {
    return provideArgument(module, savedStateHandleProvider.get());
  }

  public static ManageWatchlistViewModelModule_ProvideArgumentFactory create(
      ManageWatchlistViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ManageWatchlistViewModelModule_ProvideArgumentFactory(module, savedStateHandleProvider);
  }

  public static WatchlistArgument provideArgument(ManageWatchlistViewModelModule module,
      SavedStateHandle savedStateHandle) {
    return Preconditions.checkNotNullFromProvides(module.provideArgument(savedStateHandle));
  }
}
