/*
 * Builds a PremiumAuthTrigger from a SavedStateHandle obtained through a provider, leaving the
 * construction itself to AccountPremiumViewModelModule. get resolves the handle and calls the
 * static providePremiumTrigger. That method also serves callers that already hold a handle, and it
 * refuses a null trigger.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.di;

import androidx.lifecycle.SavedStateHandle;

import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthTrigger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountPremiumViewModelModule_ProvidePremiumTriggerFactory implements Factory<PremiumAuthTrigger> {
  private final AccountPremiumViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AccountPremiumViewModelModule_ProvidePremiumTriggerFactory(
      AccountPremiumViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PremiumAuthTrigger get() {
    // The handle is fetched on every call, so each trigger is built from whatever handle the
    // provider returns at that moment.
    return providePremiumTrigger(module, savedStateHandleProvider.get());
  }

  public static AccountPremiumViewModelModule_ProvidePremiumTriggerFactory create(
      AccountPremiumViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AccountPremiumViewModelModule_ProvidePremiumTriggerFactory(module, savedStateHandleProvider);
  }

  public static PremiumAuthTrigger providePremiumTrigger(AccountPremiumViewModelModule module,
      SavedStateHandle savedStateHandle) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providePremiumTrigger(savedStateHandle));
  }
}
