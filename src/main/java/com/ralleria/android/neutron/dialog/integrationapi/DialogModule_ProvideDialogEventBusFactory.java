/*
 * Supplies a DialogEventBus from the stored DialogModule, with every get call routed through the
 * static provideDialogEventBus so both paths share one null check.
 */
package com.ralleria.android.neutron.dialog.integrationapi;

import com.ralleria.android.neutron.modulesapi.dialog.DialogEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogModule_ProvideDialogEventBusFactory implements Factory<DialogEventBus> {
  private final DialogModule module;

  public DialogModule_ProvideDialogEventBusFactory(DialogModule module) {
    this.module = module;
  }

  @Override
  public DialogEventBus get() {
    return provideDialogEventBus(module);
  }

  public static DialogModule_ProvideDialogEventBusFactory create(DialogModule module) {
    return new DialogModule_ProvideDialogEventBusFactory(module);
  }

  /**
   * A null from DialogModule.provideDialogEventBus fails here with a NullPointerException, not at
   * the bus's first use.
   */
  public static DialogEventBus provideDialogEventBus(DialogModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogEventBus());
  }
}
