/*
 * Produces the InAppPurchaseConfig for the view model graph. get() fetches the current
 * SavedStateHandle and passes it, together with the stored module instance, to the module's
 * provideInAppPurchaseConfig method.
 */
package com.ralleria.android.neutron.auth.inapppurchase.shared.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.ralleria.android.neutron.auth.inapppurchase.shared.InAppPurchaseConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InAppPurchaseViewModelModule_ProvideInAppPurchaseConfigFactory implements Factory<InAppPurchaseConfig> {
  private final InAppPurchaseViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InAppPurchaseViewModelModule_ProvideInAppPurchaseConfigFactory(
      InAppPurchaseViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InAppPurchaseConfig get() {
    // The handle is requested on every call, so each get() builds a config from whatever state the
    // provider returns at that moment.
    return provideInAppPurchaseConfig(module, savedStateHandleProvider.get());
  }

  public static InAppPurchaseViewModelModule_ProvideInAppPurchaseConfigFactory create(
      InAppPurchaseViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InAppPurchaseViewModelModule_ProvideInAppPurchaseConfigFactory(module, savedStateHandleProvider);
  }

  public static InAppPurchaseConfig provideInAppPurchaseConfig(
      InAppPurchaseViewModelModule instance, SavedStateHandle savedStateHandle) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of this factory never receive a null config.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppPurchaseConfig(savedStateHandle));
  }
}
