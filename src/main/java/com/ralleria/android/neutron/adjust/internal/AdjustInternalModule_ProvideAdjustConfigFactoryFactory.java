/*
 * Adapts AdjustInternalModule.provideAdjustConfigFactory to Dagger's Factory interface. get()
 * resolves the client config and the app-local config, then passes them together with the module
 * instance to the static helper. The helper calls the module method and rejects a null result.
 */
package com.ralleria.android.neutron.adjust.internal;

import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.modulesapi.adjust.AdjustClientConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdjustInternalModule_ProvideAdjustConfigFactoryFactory implements Factory<AdjustConfigFactory> {
  private final AdjustInternalModule module;

  private final Provider<AdjustClientConfig> configProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  public AdjustInternalModule_ProvideAdjustConfigFactoryFactory(AdjustInternalModule module,
      Provider<AdjustClientConfig> configProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
  }

  @Override
  public AdjustConfigFactory get() {
    // Both providers are asked on every call, so each get() runs the module method again with
    // freshly resolved arguments. Any reuse of one config factory has to come from scoping outside
    // this class.
    return provideAdjustConfigFactory(module, configProvider.get(), appLocalConfigProvider.get());
  }

  public static AdjustInternalModule_ProvideAdjustConfigFactoryFactory create(
      AdjustInternalModule module, Provider<AdjustClientConfig> configProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    return new AdjustInternalModule_ProvideAdjustConfigFactoryFactory(module, configProvider, appLocalConfigProvider);
  }

  public static AdjustConfigFactory provideAdjustConfigFactory(AdjustInternalModule instance,
      AdjustClientConfig config, AppLocalConfig appLocalConfig) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // A missing config factory therefore fails at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideAdjustConfigFactory(config, appLocalConfig));
  }
}
