/*
 * Builds a DialogConfig from a SavedStateHandle: get resolves the handle from its provider and
 * hands it to DialogViewModelModule.provideDialogConfig. The resulting DialogConfig is the input
 * type of DialogViewModelModule_ProvideReportConfigFromDialogConfigFactory, so the two can chain
 * from saved state to a report config.
 */
package com.ralleria.android.neutron.dialog.integrationapi;

import androidx.lifecycle.SavedStateHandle;

import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogViewModelModule_ProvideDialogConfigFactory implements Factory<DialogConfig> {
  private final DialogViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DialogViewModelModule_ProvideDialogConfigFactory(DialogViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * The handle is fetched again on every call and nothing is cached, so repeated get calls run
   * provideDialogConfig each time.
   */
  @Override
  public DialogConfig get() {
    return provideDialogConfig(module, savedStateHandleProvider.get());
  }

  public static DialogViewModelModule_ProvideDialogConfigFactory create(DialogViewModelModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DialogViewModelModule_ProvideDialogConfigFactory(module, savedStateHandleProvider);
  }

  /**
   * A null config from the module becomes a NullPointerException instead of being returned.
   */
  public static DialogConfig provideDialogConfig(DialogViewModelModule instance,
      SavedStateHandle savedStateHandle) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogConfig(savedStateHandle));
  }
}
