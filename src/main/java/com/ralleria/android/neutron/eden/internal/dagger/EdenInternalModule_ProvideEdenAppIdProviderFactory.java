/*
 * Exposes the module's provideEdenAppIdProvider binding, a function returning a String, to Dagger.
 * get resolves the app configuration holder and passes it, with the module captured at
 * construction, to the static helper. The helper invokes the module method and rejects a null
 * result.
 */
package com.ralleria.android.neutron.eden.internal.dagger;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class EdenInternalModule_ProvideEdenAppIdProviderFactory implements Factory<Function0<String>> {
  private final EdenInternalModule module;

  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  public EdenInternalModule_ProvideEdenAppIdProviderFactory(EdenInternalModule module,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.module = module;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  @Override
  public Function0<String> get() {
    return provideEdenAppIdProvider(module, appConfigurationHolderProvider.get());
  }

  public static EdenInternalModule_ProvideEdenAppIdProviderFactory create(EdenInternalModule module,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new EdenInternalModule_ProvideEdenAppIdProviderFactory(module, appConfigurationHolderProvider);
  }

  public static Function0<String> provideEdenAppIdProvider(EdenInternalModule instance,
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. A
    // missing value therefore fails at injection time, not later when the function is invoked.
    return Preconditions.checkNotNullFromProvides(instance.provideEdenAppIdProvider(appConfigurationHolder));
  }
}
