/*
 * Supplies a ParentalPinFlowControllerWrapper for Fragment hosts by passing a
 * ParentalPinFlowController and an AuthCheckInfoRepository to ParentalPinFragmentModule. Each
 * get() call resolves both providers again and goes through the static method, which calls the
 * module and rejects null. Nothing is cached between calls.
 */
package com.ralleria.android.neutron.parentalpin.ui.integrationapi;

import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository;
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController;
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowControllerWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParentalPinFragmentModule_ProvideParentalPinShowController$neutron_parentalpin_ui_mobileReleaseFactory implements Factory<ParentalPinFlowControllerWrapper> {
  private final ParentalPinFragmentModule module;

  /**
   * The controller is supplied through a provider, so how it is built depends on the provider
   * bound here.
   */
  private final Provider<ParentalPinFlowController> pinFlowControllerProvider;

  private final Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider;

  public ParentalPinFragmentModule_ProvideParentalPinShowController$neutron_parentalpin_ui_mobileReleaseFactory(
      ParentalPinFragmentModule module,
      Provider<ParentalPinFlowController> pinFlowControllerProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider) {
    this.module = module;
    this.pinFlowControllerProvider = pinFlowControllerProvider;
    this.authCheckInfoRepositoryProvider = authCheckInfoRepositoryProvider;
  }

  @Override
  public ParentalPinFlowControllerWrapper get() {
    // The controller provider is queried first; if it throws, the repository provider is not
    // reached.
    return provideParentalPinShowController$neutron_parentalpin_ui_mobileRelease(module, pinFlowControllerProvider.get(), authCheckInfoRepositoryProvider.get());
  }

  public static ParentalPinFragmentModule_ProvideParentalPinShowController$neutron_parentalpin_ui_mobileReleaseFactory create(
      ParentalPinFragmentModule module,
      Provider<ParentalPinFlowController> pinFlowControllerProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider) {
    return new ParentalPinFragmentModule_ProvideParentalPinShowController$neutron_parentalpin_ui_mobileReleaseFactory(module, pinFlowControllerProvider, authCheckInfoRepositoryProvider);
  }

  /**
   * Can be used directly with ready values instead of providers.
   */
  public static ParentalPinFlowControllerWrapper provideParentalPinShowController$neutron_parentalpin_ui_mobileRelease(
      ParentalPinFragmentModule instance, ParentalPinFlowController pinFlowController,
      AuthCheckInfoRepository authCheckInfoRepository) {
    // A null from the module causes NullPointerException here rather than being passed on to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideParentalPinShowController$neutron_parentalpin_ui_mobileRelease(pinFlowController, authCheckInfoRepository));
  }
}
