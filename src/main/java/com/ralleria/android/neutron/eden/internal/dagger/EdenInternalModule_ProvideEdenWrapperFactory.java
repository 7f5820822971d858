/*
 * Supplies the EdenWrapper binding by passing an EdenWrapper.Factory to the module's
 * provideEdenWrapper. get resolves the factory from its provider on each call and forwards it
 * through the static helper, which throws NullPointerException if the module returns null.
 */
package com.ralleria.android.neutron.eden.internal.dagger;

import com.ralleria.android.neutron.eden.internal.wrapper.EdenWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EdenInternalModule_ProvideEdenWrapperFactory implements Factory<EdenWrapper> {
  private final EdenInternalModule module;

  /**
   * Holds a provider for the nested EdenWrapper.Factory type, which is a different type from the
   * Dagger Factory interface this class implements.
   */
  private final Provider<EdenWrapper.Factory> factoryProvider;

  public EdenInternalModule_ProvideEdenWrapperFactory(EdenInternalModule module,
      Provider<EdenWrapper.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EdenWrapper get() {
    return provideEdenWrapper(module, factoryProvider.get());
  }

  public static EdenInternalModule_ProvideEdenWrapperFactory create(EdenInternalModule module,
      Provider<EdenWrapper.Factory> factoryProvider) {
    return new EdenInternalModule_ProvideEdenWrapperFactory(module, factoryProvider);
  }

  public static EdenWrapper provideEdenWrapper(EdenInternalModule instance,
      EdenWrapper.Factory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideEdenWrapper(factory));
  }
}
