/*
 * Supplies a DialogNavigatorFactory by asking the stored DialogModule on each get call. That is
 * the same type DialogFragmentModule_ProvideDialogNavigatorFactory takes through its provider.
 */
package com.ralleria.android.neutron.dialog.integrationapi;

import com.ralleria.android.neutron.modulesapi.dialog.DialogNavigatorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogModule_ProvideDialogNavigatorFactoryFactory implements Factory<DialogNavigatorFactory> {
  private final DialogModule module;

  public DialogModule_ProvideDialogNavigatorFactoryFactory(DialogModule module) {
    this.module = module;
  }

  @Override
  public DialogNavigatorFactory get() {
    return provideDialogNavigatorFactory(module);
  }

  public static DialogModule_ProvideDialogNavigatorFactoryFactory create(DialogModule module) {
    return new DialogModule_ProvideDialogNavigatorFactoryFactory(module);
  }

  /**
   * Throws a NullPointerException if the module returns null, so a missing navigator factory shows
   * up when the provider is resolved.
   */
  public static DialogNavigatorFactory provideDialogNavigatorFactory(DialogModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogNavigatorFactory());
  }
}
