/*
 * Builds the BentoWrapper from three inputs: the Android Application, a
 * NeutronBentoDependencyFactory and a BentoConfig. get() resolves all three providers on each call
 * and passes them to the module companion's provide method. If that method returns null,
 * NullPointerException is thrown. Nothing is cached here, so repeated get() calls invoke the
 * companion again.
 */
package com.ralleria.android.neutron.bento.integrationapi.dagger;

import android.app.Application;

import com.ralleria.android.neutron.bento.internal.NeutronBentoDependencyFactory;
import com.ralleria.android.neutron.modulesapi.bento.BentoConfig;
import com.quadafen.playplex.reporting.bento.BentoWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BentoModule_Companion_ProvideBentoWrapper$neutron_bento_releaseFactory implements Factory<BentoWrapper> {
  private final Provider<Application> appProvider;

  private final Provider<NeutronBentoDependencyFactory> bentoDependencyFactoryProvider;

  private final Provider<BentoConfig> bentoConfigProvider;

  public BentoModule_Companion_ProvideBentoWrapper$neutron_bento_releaseFactory(
      Provider<Application> appProvider,
      Provider<NeutronBentoDependencyFactory> bentoDependencyFactoryProvider,
      Provider<BentoConfig> bentoConfigProvider) {
    this.appProvider = appProvider;
    this.bentoDependencyFactoryProvider = bentoDependencyFactoryProvider;
    this.bentoConfigProvider = bentoConfigProvider;
  }

  @Override
  public BentoWrapper get() {
    // Providers are read in argument order, app then dependency factory then config, before the
    // companion runs. A provider that throws stops construction before any later provider is read.
    return provideBentoWrapper$neutron_bento_release(appProvider.get(), bentoDependencyFactoryProvider.get(), bentoConfigProvider.get());
  }

  /**
   * Only stores the three providers; none is called here.
   */
  public static BentoModule_Companion_ProvideBentoWrapper$neutron_bento_releaseFactory create(
      Provider<Application> appProvider,
      Provider<NeutronBentoDependencyFactory> bentoDependencyFactoryProvider,
      Provider<BentoConfig> bentoConfigProvider) {
    return new BentoModule_Companion_ProvideBentoWrapper$neutron_bento_releaseFactory(appProvider, bentoDependencyFactoryProvider, bentoConfigProvider);
  }

  public static BentoWrapper provideBentoWrapper$neutron_bento_release(Application app,
      NeutronBentoDependencyFactory bentoDependencyFactory, BentoConfig bentoConfig) {
    return Preconditions.checkNotNullFromProvides(BentoModule.Companion.provideBentoWrapper$neutron_bento_release(app, bentoDependencyFactory, bentoConfig));
  }
}
