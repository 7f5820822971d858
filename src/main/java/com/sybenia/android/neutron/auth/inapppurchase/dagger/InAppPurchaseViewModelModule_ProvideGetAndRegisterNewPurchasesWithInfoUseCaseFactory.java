/*
 * Provides a GetAndRegisterNewPurchasesWithInfoUseCase from InAppPurchaseViewModelModule. get()
 * forwards to the static provide method, which calls the module and rejects a null result. Nothing
 * is cached here, so each get() asks the module again, and any reuse of instances is up to the
 * module.
 */
package com.sybenia.android.neutron.auth.inapppurchase.dagger;

import com.ralleria.android.neutron.auth.usecase.purchase.GetAndRegisterNewPurchasesWithInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InAppPurchaseViewModelModule_ProvideGetAndRegisterNewPurchasesWithInfoUseCaseFactory implements Factory<GetAndRegisterNewPurchasesWithInfoUseCase> {
  private final InAppPurchaseViewModelModule module;

  public InAppPurchaseViewModelModule_ProvideGetAndRegisterNewPurchasesWithInfoUseCaseFactory(
      InAppPurchaseViewModelModule module) {
    this.module = module;
  }

  @Override
  public GetAndRegisterNewPurchasesWithInfoUseCase get() {
    return provideGetAndRegisterNewPurchasesWithInfoUseCase(module);
  }

  public static InAppPurchaseViewModelModule_ProvideGetAndRegisterNewPurchasesWithInfoUseCaseFactory create(
      InAppPurchaseViewModelModule module) {
    return new InAppPurchaseViewModelModule_ProvideGetAndRegisterNewPurchasesWithInfoUseCaseFactory(module);
  }

  public static GetAndRegisterNewPurchasesWithInfoUseCase provideGetAndRegisterNewPurchasesWithInfoUseCase(
      InAppPurchaseViewModelModule instance) {
    // The provided type is not nullable, so a null return becomes a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAndRegisterNewPurchasesWithInfoUseCase());
  }
}
