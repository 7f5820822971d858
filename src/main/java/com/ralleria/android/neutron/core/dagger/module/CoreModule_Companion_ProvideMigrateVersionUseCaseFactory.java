/*
 * Supplies a MigrateVersionUseCase. On every get() call it takes a MigrateAccountsUseCase and a
 * MigrateSubscriptionsUseCase from their providers and passes both to
 * CoreModule.Companion.provideMigrateVersionUseCase.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.core.splash.migration.MigrateAccountsUseCase;
import com.ralleria.android.neutron.core.splash.migration.MigrateSubscriptionsUseCase;
import com.ralleria.android.neutron.core.splash.migration.MigrateVersionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_Companion_ProvideMigrateVersionUseCaseFactory implements Factory<MigrateVersionUseCase> {
  private final Provider<MigrateAccountsUseCase> migrateAccountsUseCaseProvider;

  private final Provider<MigrateSubscriptionsUseCase> migrateSubscriptionsUseCaseProvider;

  public CoreModule_Companion_ProvideMigrateVersionUseCaseFactory(
      Provider<MigrateAccountsUseCase> migrateAccountsUseCaseProvider,
      Provider<MigrateSubscriptionsUseCase> migrateSubscriptionsUseCaseProvider) {
    this.migrateAccountsUseCaseProvider = migrateAccountsUseCaseProvider;
    this.migrateSubscriptionsUseCaseProvider = migrateSubscriptionsUseCaseProvider;
  }

  @Override
  public MigrateVersionUseCase get() {
    // The accounts use case is resolved before the subscriptions use case because arguments are
    // evaluated left to right. No result is cached, so each call repeats both lookups and the
    // module call.
    return provideMigrateVersionUseCase(migrateAccountsUseCaseProvider.get(), migrateSubscriptionsUseCaseProvider.get());
  }

  /**
   * create takes the same providers as the constructor and gives wiring code a static entry point.
   * It adds no checks of its own.
   */
  public static CoreModule_Companion_ProvideMigrateVersionUseCaseFactory create(
      Provider<MigrateAccountsUseCase> migrateAccountsUseCaseProvider,
      Provider<MigrateSubscriptionsUseCase> migrateSubscriptionsUseCaseProvider) {
    return new CoreModule_Companion_ProvideMigrateVersionUseCaseFactory(migrateAccountsUseCaseProvider, migrateSubscriptionsUseCaseProvider);
  }

  public static MigrateVersionUseCase provideMigrateVersionUseCase(
      MigrateAccountsUseCase migrateAccountsUseCase,
      MigrateSubscriptionsUseCase migrateSubscriptionsUseCase) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideMigrateVersionUseCase(migrateAccountsUseCase, migrateSubscriptionsUseCase));
  }
}
