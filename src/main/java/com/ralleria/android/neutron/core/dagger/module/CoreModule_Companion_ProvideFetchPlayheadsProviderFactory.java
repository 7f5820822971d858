/*
 * Produces the FetchPlayheadsProvider from a ReferenceHolder of AppConfiguration via CoreModule's
 * Companion. The factory stores only the holder's provider; get() resolves the holder and
 * delegates to the static method, which throws NullPointerException on a null result.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.config.FetchPlayheadsProvider;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_Companion_ProvideFetchPlayheadsProviderFactory implements Factory<FetchPlayheadsProvider> {
  /**
   * Yields the holder, not an AppConfiguration, so the factory never reads the configuration
   * itself; only the companion method receives it.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  public CoreModule_Companion_ProvideFetchPlayheadsProviderFactory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  @Override
  public FetchPlayheadsProvider get() {
    // The holder is resolved on every call and passed straight through.
    return provideFetchPlayheadsProvider(appConfigurationHolderProvider.get());
  }

  public static CoreModule_Companion_ProvideFetchPlayheadsProviderFactory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new CoreModule_Companion_ProvideFetchPlayheadsProviderFactory(appConfigurationHolderProvider);
  }

  public static FetchPlayheadsProvider provideFetchPlayheadsProvider(
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideFetchPlayheadsProvider(appConfigurationHolder));
  }
}
