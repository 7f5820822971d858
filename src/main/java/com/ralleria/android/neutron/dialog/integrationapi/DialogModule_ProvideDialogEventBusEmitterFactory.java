/*
 * Supplies a DialogEventBusEmitter by calling provideDialogEventBusEmitter on the stored
 * DialogModule each time get runs; this factory keeps no result of its own.
 */
package com.ralleria.android.neutron.dialog.integrationapi;

import com.ralleria.android.neutron.dialog.internal.DialogEventBusEmitter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogModule_ProvideDialogEventBusEmitterFactory implements Factory<DialogEventBusEmitter> {
  private final DialogModule module;

  public DialogModule_ProvideDialogEventBusEmitterFactory(DialogModule module) {
    this.module = module;
  }

  @Override
  public DialogEventBusEmitter get() {
    return provideDialogEventBusEmitter(module);
  }

  public static DialogModule_ProvideDialogEventBusEmitterFactory create(DialogModule module) {
    return new DialogModule_ProvideDialogEventBusEmitterFactory(module);
  }

  /**
   * Rejects a null result from the module with a NullPointerException, so get never hands null to
   * a consumer.
   */
  public static DialogEventBusEmitter provideDialogEventBusEmitter(DialogModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogEventBusEmitter());
  }
}
