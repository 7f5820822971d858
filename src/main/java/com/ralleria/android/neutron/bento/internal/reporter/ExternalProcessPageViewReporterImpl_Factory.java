/*
 * Provides ExternalProcessPageViewReporterImpl from the Application, a holder of the
 * AppConfiguration and an AbTest provider. Unlike the other two arguments, the AbTest is not
 * resolved during get: it is wrapped in a Dagger Lazy, so it is resolved only when the reporter
 * first asks for it. Each get builds a new reporter with its own Lazy.
 */
package com.ralleria.android.neutron.bento.internal.reporter;

import android.app.Application;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;
import com.quadafen.playplex.domain.model.AbTest;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalProcessPageViewReporterImpl_Factory implements Factory<ExternalProcessPageViewReporterImpl> {
  private final Provider<Application> appProvider;

  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  /**
   * Kept as a plain provider and only wrapped in get, so no AbTest is created just by building
   * this factory.
   */
  private final Provider<AbTest> abTestDataProvider;

  public ExternalProcessPageViewReporterImpl_Factory(Provider<Application> appProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<AbTest> abTestDataProvider) {
    this.appProvider = appProvider;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.abTestDataProvider = abTestDataProvider;
  }

  @Override
  public ExternalProcessPageViewReporterImpl get() {
    // DoubleCheck.lazy calls abTestDataProvider at most once, on the first Lazy.get, and returns
    // that cached AbTest afterwards; since each call here makes a new Lazy, each reporter has its
    // own cache.
    return newInstance(appProvider.get(), appConfigurationHolderProvider.get(), DoubleCheck.lazy(abTestDataProvider));
  }

  public static ExternalProcessPageViewReporterImpl_Factory create(Provider<Application> appProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<AbTest> abTestDataProvider) {
    return new ExternalProcessPageViewReporterImpl_Factory(appProvider, appConfigurationHolderProvider, abTestDataProvider);
  }

  /**
   * Takes a Lazy rather than an AbTest, so a caller building the reporter directly must supply its
   * own Lazy wrapper.
   */
  public static ExternalProcessPageViewReporterImpl newInstance(Application app,
      ReferenceHolder<AppConfiguration> appConfigurationHolder, Lazy<AbTest> abTestDataLazy) {
    return new ExternalProcessPageViewReporterImpl(app, appConfigurationHolder, abTestDataLazy);
  }
}
