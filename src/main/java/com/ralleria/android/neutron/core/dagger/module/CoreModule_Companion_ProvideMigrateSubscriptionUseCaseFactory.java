/*
 * Supplies a MigrateSubscriptionsUseCase by taking a SharedPreferences, a FlavorConfig, a
 * SubscriptionsMigrator and a MigrationStatusUpdater from their providers and passing them to
 * CoreModule.Companion.provideMigrateSubscriptionUseCase. get() and the static provide method
 * reach the same result, so a caller that already holds the four values can skip the providers and
 * call the static method directly.
 */
package com.ralleria.android.neutron.core.dagger.module;

import android.content.SharedPreferences;

import com.ralleria.android.neutron.core.splash.migration.MigrateSubscriptionsUseCase;
import com.ralleria.android.neutron.core.splash.migration.MigrationStatusUpdater;
import com.ralleria.android.neutron.core.splash.migration.SubscriptionsMigrator;
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_Companion_ProvideMigrateSubscriptionUseCaseFactory implements Factory<MigrateSubscriptionsUseCase> {
  /**
   * The four providers are stored instead of their values, so nothing is resolved when the factory
   * is built, and each get() asks every provider again.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FlavorConfig> flavorConfigProvider;

  private final Provider<SubscriptionsMigrator> subscriptionsMigratorProvider;

  private final Provider<MigrationStatusUpdater> migrationStatusUpdaterProvider;

  public CoreModule_Companion_ProvideMigrateSubscriptionUseCaseFactory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FlavorConfig> flavorConfigProvider,
      Provider<SubscriptionsMigrator> subscriptionsMigratorProvider,
      Provider<MigrationStatusUpdater> migrationStatusUpdaterProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.flavorConfigProvider = flavorConfigProvider;
    this.subscriptionsMigratorProvider = subscriptionsMigratorProvider;
    this.migrationStatusUpdaterProvider = migrationStatusUpdaterProvider;
  }

  @Override
  public MigrateSubscriptionsUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in this order:
    // preferences, flavor config, migrator, status updater. If one provider throws, the providers
    // after it are not asked.
    return provideMigrateSubscriptionUseCase(sharedPreferencesProvider.get(), flavorConfigProvider.get(), subscriptionsMigratorProvider.get(), migrationStatusUpdaterProvider.get());
  }

  public static CoreModule_Companion_ProvideMigrateSubscriptionUseCaseFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FlavorConfig> flavorConfigProvider,
      Provider<SubscriptionsMigrator> subscriptionsMigratorProvider,
      Provider<MigrationStatusUpdater> migrationStatusUpdaterProvider) {
    return new CoreModule_Companion_ProvideMigrateSubscriptionUseCaseFactory(sharedPreferencesProvider, flavorConfigProvider, subscriptionsMigratorProvider, migrationStatusUpdaterProvider);
  }

  public static MigrateSubscriptionsUseCase provideMigrateSubscriptionUseCase(
      SharedPreferences sharedPreferences, FlavorConfig flavorConfig,
      SubscriptionsMigrator subscriptionsMigrator, MigrationStatusUpdater migrationStatusUpdater) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideMigrateSubscriptionUseCase(sharedPreferences, flavorConfig, subscriptionsMigrator, migrationStatusUpdater));
  }
}
