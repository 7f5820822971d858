/*
 * Adapts the module companion's provideCastManager method to Dagger's Factory interface so a
 * CastManagerProvider can be resolved on demand. get() takes the app configuration holder and a
 * CastManagerFactory from their providers and hands both to the static provideCastManager(). That
 * method delegates to the companion and rejects a null result.
 */
package com.ralleria.android.neutron.chromecast.internal.dagger;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.cast.integrationapi.CastManagerFactory;
import com.quadafen.playplex.cast.integrationapi.CastManagerProvider;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronCastInternalModule_Companion_ProvideCastManagerFactory implements Factory<CastManagerProvider> {
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<CastManagerFactory> castManagerFactoryProvider;

  public NeutronCastInternalModule_Companion_ProvideCastManagerFactory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<CastManagerFactory> castManagerFactoryProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.castManagerFactoryProvider = castManagerFactoryProvider;
  }

  @Override
  public CastManagerProvider get() {
    // Both providers are queried on every call. The result is whatever the companion returns, so
    // whether it is shared across calls depends on that method, not on this factory.
    return provideCastManager(appConfigurationHolderProvider.get(), castManagerFactoryProvider.get());
  }

  public static NeutronCastInternalModule_Companion_ProvideCastManagerFactory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<CastManagerFactory> castManagerFactoryProvider) {
    return new NeutronCastInternalModule_Companion_ProvideCastManagerFactory(appConfigurationHolderProvider, castManagerFactoryProvider);
  }

  public static CastManagerProvider provideCastManager(
      ReferenceHolder<AppConfiguration> appConfigurationHolder,
      CastManagerFactory castManagerFactory) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the companion returns
    // null. A null cast manager provider therefore fails here, at injection time, rather than
    // later at its first use.
    return Preconditions.checkNotNullFromProvides(NeutronCastInternalModule.Companion.provideCastManager(appConfigurationHolder, castManagerFactory));
  }
}
