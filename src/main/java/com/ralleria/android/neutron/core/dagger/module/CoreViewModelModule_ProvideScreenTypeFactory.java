/*
 * Supplies a ScreenType by passing a SavedStateHandle to provideScreenType on a held
 * CoreViewModelModule instance. Unlike the companion factories, it calls the module method through
 * an object rather than a companion.
 */
package com.ralleria.android.neutron.core.dagger.module;

import androidx.lifecycle.SavedStateHandle;

import com.quadafen.playplex.domain.configuration.model.screen.ScreenType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreViewModelModule_ProvideScreenTypeFactory implements Factory<ScreenType> {
  /**
   * The module instance is set at construction and reused for every get(); only the
   * SavedStateHandle is resolved on each call.
   */
  private final CoreViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CoreViewModelModule_ProvideScreenTypeFactory(CoreViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ScreenType get() {
    return provideScreenType(module, savedStateHandleProvider.get());
  }

  public static CoreViewModelModule_ProvideScreenTypeFactory create(CoreViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CoreViewModelModule_ProvideScreenTypeFactory(module, savedStateHandleProvider);
  }

  public static ScreenType provideScreenType(CoreViewModelModule instance,
      SavedStateHandle savedStateHandle) {
    // A null ScreenType from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenType(savedStateHandle));
  }
}
