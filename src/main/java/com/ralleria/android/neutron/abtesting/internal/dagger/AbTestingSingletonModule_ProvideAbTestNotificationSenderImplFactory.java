/*
 * Builds an AbTestNotificationSenderImpl for Dagger. It takes one value from each of six injected
 * providers and passes them, together with the module, to the module's
 * provideAbTestNotificationSenderImpl method. The constructor and create only store the providers
 * and resolve nothing. Every get call queries each provider again and calls the module again,
 * because this class keeps no cached result.
 */
package com.ralleria.android.neutron.abtesting.internal.dagger;

import android.content.Context;

import androidx.work.WorkManager;

import com.ralleria.android.neutron.abtesting.internal.AbTestNotificationSenderImpl;
import com.ralleria.android.neutron.abtesting.internal.proxy.ZonedDateTimeProxy;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.domain.ActiveAbTestFacade;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AbTestingSingletonModule_ProvideAbTestNotificationSenderImplFactory implements Factory<AbTestNotificationSenderImpl> {
  /**
   * Module whose provideAbTestNotificationSenderImpl does the actual construction; every get call
   * reuses this same instance.
   */
  private final AbTestingSingletonModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ActiveAbTestFacade> activeAbTestFacadeProvider;

  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<ZonedDateTimeProxy> zonedDateTimeProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<Tracker> trackerProvider;

  public AbTestingSingletonModule_ProvideAbTestNotificationSenderImplFactory(
      AbTestingSingletonModule module, Provider<Context> contextProvider,
      Provider<ActiveAbTestFacade> activeAbTestFacadeProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<ZonedDateTimeProxy> zonedDateTimeProvider,
      Provider<WorkManager> workManagerProvider, Provider<Tracker> trackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.activeAbTestFacadeProvider = activeAbTestFacadeProvider;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.zonedDateTimeProvider = zonedDateTimeProvider;
    this.workManagerProvider = workManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AbTestNotificationSenderImpl get() {
    // Providers are resolved left to right: context, facade, configuration holder, time proxy,
    // WorkManager, tracker. A provider that throws stops construction before the module method
    // runs.
    return provideAbTestNotificationSenderImpl(module, contextProvider.get(), activeAbTestFacadeProvider.get(), appConfigurationHolderProvider.get(), zonedDateTimeProvider.get(), workManagerProvider.get(), trackerProvider.get());
  }

  /**
   * Static path that does the same as the constructor; like it, it resolves no provider, so no
   * dependency is built while the factory is being wired.
   */
  public static AbTestingSingletonModule_ProvideAbTestNotificationSenderImplFactory create(
      AbTestingSingletonModule module, Provider<Context> contextProvider,
      Provider<ActiveAbTestFacade> activeAbTestFacadeProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<ZonedDateTimeProxy> zonedDateTimeProvider,
      Provider<WorkManager> workManagerProvider, Provider<Tracker> trackerProvider) {
    return new AbTestingSingletonModule_ProvideAbTestNotificationSenderImplFactory(module, contextProvider, activeAbTestFacadeProvider, appConfigurationHolderProvider, zonedDateTimeProvider, workManagerProvider, trackerProvider);
  }

  /**
   * Static, so a caller that already holds resolved values can build the sender without creating a
   * factory or going through providers.
   */
  public static AbTestNotificationSenderImpl provideAbTestNotificationSenderImpl(
      AbTestingSingletonModule instance, Context context, ActiveAbTestFacade activeAbTestFacade,
      ReferenceHolder<AppConfiguration> appConfigurationHolder, ZonedDateTimeProxy zonedDateTime,
      WorkManager workManager, Tracker tracker) {
    // checkNotNullFromProvides throws if the module returns null, so neither this method nor get
    // ever hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideAbTestNotificationSenderImpl(context, activeAbTestFacade, appConfigurationHolder, zonedDateTime, workManager, tracker));
  }
}
