/*
 * Dagger factory that supplies an ErrorViewModelDelegate by calling provideErrorViewModelDelegate
 * on the module instance it was created with.
 */
package com.sybenia.android.neutron.deviceconcurrency.ui.internal.dagger;

import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceConcurrencyInternalModule_ProvideErrorViewModelDelegateFactory implements Factory<ErrorViewModelDelegate> {
  private final DeviceConcurrencyInternalModule module;

  public DeviceConcurrencyInternalModule_ProvideErrorViewModelDelegateFactory(
      DeviceConcurrencyInternalModule module) {
    this.module = module;
  }

  @Override
  public ErrorViewModelDelegate get() {
    return provideErrorViewModelDelegate(module);
  }

  public static DeviceConcurrencyInternalModule_ProvideErrorViewModelDelegateFactory create(
      DeviceConcurrencyInternalModule module) {
    return new DeviceConcurrencyInternalModule_ProvideErrorViewModelDelegateFactory(module);
  }

  public static ErrorViewModelDelegate provideErrorViewModelDelegate(
      DeviceConcurrencyInternalModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so this binding never
    // yields null; get() runs the module method again on every call.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorViewModelDelegate());
  }
}
