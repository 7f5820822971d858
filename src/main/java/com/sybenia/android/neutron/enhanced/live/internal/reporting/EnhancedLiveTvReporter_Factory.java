/*
 * Creates EnhancedLiveTvReporter objects for dependency injection from three providers: an
 * AppConfiguration reference holder, a PlayerEdenPageDataFactory and a NavigationClickedReporter.
 * The static create method wraps the providers in a factory. get then resolves all three and hands
 * them to newInstance, which can also be called directly when the dependencies are already at
 * hand. Nothing is cached, so every get builds a fresh reporter.
 */
package com.sybenia.android.neutron.enhanced.live.internal.reporting;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnhancedLiveTvReporter_Factory implements Factory<EnhancedLiveTvReporter> {
  /**
   * Supplies the ReferenceHolder wrapping the configuration, not an AppConfiguration value, so the
   * reporter receives the holder itself.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<PlayerEdenPageDataFactory> playerEdenPageDataFactoryProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public EnhancedLiveTvReporter_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<PlayerEdenPageDataFactory> playerEdenPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.playerEdenPageDataFactoryProvider = playerEdenPageDataFactoryProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public EnhancedLiveTvReporter get() {
    // Each provider is invoked once per call, in the order the EnhancedLiveTvReporter constructor
    // takes its arguments.
    return newInstance(appConfigurationHolderProvider.get(), playerEdenPageDataFactoryProvider.get(), navigationClickedReporterProvider.get());
  }

  public static EnhancedLiveTvReporter_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<PlayerEdenPageDataFactory> playerEdenPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new EnhancedLiveTvReporter_Factory(appConfigurationHolderProvider, playerEdenPageDataFactoryProvider, navigationClickedReporterProvider);
  }

  public static EnhancedLiveTvReporter newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder,
      PlayerEdenPageDataFactory playerEdenPageDataFactory,
      NavigationClickedReporter navigationClickedReporter) {
    return new EnhancedLiveTvReporter(appConfigurationHolder, playerEdenPageDataFactory, navigationClickedReporter);
  }
}
