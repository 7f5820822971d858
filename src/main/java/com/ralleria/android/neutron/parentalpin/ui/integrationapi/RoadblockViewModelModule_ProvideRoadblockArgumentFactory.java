/*
 * Supplies a RoadblockArgument by having RoadblockViewModelModule derive it from a
 * SavedStateHandle. get() obtains the handle from its provider on every call and passes it, with
 * the module, to the static helper, which rejects a null result.
 */
package com.ralleria.android.neutron.parentalpin.ui.integrationapi;

import androidx.lifecycle.SavedStateHandle;

import com.ralleria.android.neutron.parentalpin.internal.navigation.RoadblockArgument;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoadblockViewModelModule_ProvideRoadblockArgumentFactory implements Factory<RoadblockArgument> {
  private final RoadblockViewModelModule module;

  /**
   * The handle is held as a provider and read only when get() runs, not at construction.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RoadblockViewModelModule_ProvideRoadblockArgumentFactory(RoadblockViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RoadblockArgument get() {
    // A fresh lookup on each call; nothing is cached here.
    return provideRoadblockArgument(module, savedStateHandleProvider.get());
  }

  public static RoadblockViewModelModule_ProvideRoadblockArgumentFactory create(
      RoadblockViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RoadblockViewModelModule_ProvideRoadblockArgumentFactory(module, savedStateHandleProvider);
  }

  public static RoadblockArgument provideRoadblockArgument(RoadblockViewModelModule instance,
      SavedStateHandle savedStateHandle) {
    // How the argument is read from the handle is left to the module; this line only guarantees a
    // non-null result, throwing NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideRoadblockArgument(savedStateHandle));
  }
}
