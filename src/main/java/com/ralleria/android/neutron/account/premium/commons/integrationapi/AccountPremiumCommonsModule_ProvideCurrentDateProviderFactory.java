/*
 * Hands out the current-date supplier, a Kotlin Function0 producing a threeten LocalDate.
 * AccountPremiumCommonsModule is its only input, and no providers are involved.
 */
package com.ralleria.android.neutron.account.premium.commons.integrationapi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import org.threeten.bp.LocalDate;

public final class AccountPremiumCommonsModule_ProvideCurrentDateProviderFactory implements Factory<Function0<LocalDate>> {
  private final AccountPremiumCommonsModule module;

  public AccountPremiumCommonsModule_ProvideCurrentDateProviderFactory(
      AccountPremiumCommonsModule module) {
    this.module = module;
  }

  @Override
  public Function0<LocalDate> get() {
    return provideCurrentDateProvider(module);
  }

  public static AccountPremiumCommonsModule_ProvideCurrentDateProviderFactory create(
      AccountPremiumCommonsModule module) {
    return new AccountPremiumCommonsModule_ProvideCurrentDateProviderFactory(module);
  }

  public static Function0<LocalDate> provideCurrentDateProvider(
      AccountPremiumCommonsModule module) {
    // The module is asked anew on every get call. A null supplier triggers a NullPointerException
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideCurrentDateProvider());
  }
}
