/*
 * Exposes the module companion's provideGoogleApiErrorDialogConfig as a Dagger Factory. get()
 * reads the app configuration holder from its provider and passes it to the static method, which
 * calls the companion and refuses a null result.
 */
package com.ralleria.android.neutron.chromecast.internal.dagger;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.cast.integrationapi.googleapi.GoogleApiErrorDialogConfig;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronCastInternalModule_Companion_ProvideGoogleApiErrorDialogConfigFactory implements Factory<GoogleApiErrorDialogConfig> {
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  public NeutronCastInternalModule_Companion_ProvideGoogleApiErrorDialogConfigFactory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  @Override
  public GoogleApiErrorDialogConfig get() {
    // The holder is fetched again on each call, so the returned config reflects whatever the
    // companion derives from the holder at that moment.
    return provideGoogleApiErrorDialogConfig(appConfigurationHolderProvider.get());
  }

  public static NeutronCastInternalModule_Companion_ProvideGoogleApiErrorDialogConfigFactory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new NeutronCastInternalModule_Companion_ProvideGoogleApiErrorDialogConfigFactory(appConfigurationHolderProvider);
  }

  public static GoogleApiErrorDialogConfig provideGoogleApiErrorDialogConfig(
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    // Throws a NullPointerException via Dagger's Preconditions when the companion yields null, so
    // consumers never receive a null dialog config.
    return Preconditions.checkNotNullFromProvides(NeutronCastInternalModule.Companion.provideGoogleApiErrorDialogConfig(appConfigurationHolder));
  }
}
