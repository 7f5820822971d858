/*
 * Provides MigrateAccountsUseCase, built by CoreModule's Companion from the FlavorConfig. The
 * factory holds the FlavorConfig provider; get() resolves it and forwards it to the static
 * provideMigrateAccountsUseCase, which callers can also use directly.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.core.splash.migration.MigrateAccountsUseCase;
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_Companion_ProvideMigrateAccountsUseCaseFactory implements Factory<MigrateAccountsUseCase> {
  private final Provider<FlavorConfig> flavorConfigProvider;

  public CoreModule_Companion_ProvideMigrateAccountsUseCaseFactory(
      Provider<FlavorConfig> flavorConfigProvider) {
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public MigrateAccountsUseCase get() {
    // FlavorConfig is resolved on each call and the companion is invoked each time; nothing is
    // stored here.
    return provideMigrateAccountsUseCase(flavorConfigProvider.get());
  }

  public static CoreModule_Companion_ProvideMigrateAccountsUseCaseFactory create(
      Provider<FlavorConfig> flavorConfigProvider) {
    return new CoreModule_Companion_ProvideMigrateAccountsUseCaseFactory(flavorConfigProvider);
  }

  public static MigrateAccountsUseCase provideMigrateAccountsUseCase(FlavorConfig flavorConfig) {
    // A null use case from the companion is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideMigrateAccountsUseCase(flavorConfig));
  }
}
