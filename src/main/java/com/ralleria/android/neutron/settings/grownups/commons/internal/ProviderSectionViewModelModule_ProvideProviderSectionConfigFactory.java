/*
 * Produces the ProviderSectionConfig by passing the SavedStateHandle to
 * ProviderSectionViewModelModule and failing fast on null. get() reads the handle from its
 * provider on each call, and the static method lets a caller that already holds a handle skip the
 * provider.
 */
package com.ralleria.android.neutron.settings.grownups.commons.internal;

import androidx.lifecycle.SavedStateHandle;

import com.ralleria.android.neutron.modulesapi.navigation.arguments.ProviderSectionConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProviderSectionViewModelModule_ProvideProviderSectionConfigFactory implements Factory<ProviderSectionConfig> {
  private final ProviderSectionViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProviderSectionViewModelModule_ProvideProviderSectionConfigFactory(
      ProviderSectionViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProviderSectionConfig get() {
    // The handle is fetched only when a config is requested, not when the factory is built.
    return provideProviderSectionConfig(module, savedStateHandleProvider.get());
  }

  public static ProviderSectionViewModelModule_ProvideProviderSectionConfigFactory create(
      ProviderSectionViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProviderSectionViewModelModule_ProvideProviderSectionConfigFactory(module, savedStateHandleProvider);
  }

  public static ProviderSectionConfig provideProviderSectionConfig(
      ProviderSectionViewModelModule module, SavedStateHandle savedStateHandle) {
    // The module method decides how the config is taken from the handle; this line only adds the
    // null check, which throws NullPointerException if that method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideProviderSectionConfig(savedStateHandle));
  }
}
