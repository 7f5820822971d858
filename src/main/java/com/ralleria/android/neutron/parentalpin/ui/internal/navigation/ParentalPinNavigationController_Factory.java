/*
 * Builds ParentalPinNavigationController objects for Dagger from six dependencies: a coroutine
 * scope, the app-configuration use case, the parental PIN flow controller, a URL navigator, a
 * legal-document navigator and a Fragment. The constructor and create() only store the Providers.
 * get() resolves each Provider and passes the six values to newInstance, which calls the
 * controller's constructor. newInstance can also be called directly with ready objects, bypassing
 * the Providers.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal.navigation;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.commons.navigation.URLNavigator;
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController;
import com.ralleria.android.neutron.modulesapi.settings.premium.PremiumLegalDocumentActivityNavigator;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The factory holds no built controller, so every get() call constructs a new
 * ParentalPinNavigationController, even when the Providers return shared dependencies.
 */
public final class ParentalPinNavigationController_Factory implements Factory<ParentalPinNavigationController> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<ParentalPinFlowController> parentalPinFlowControllerProvider;

  private final Provider<URLNavigator> urlNavigatorProvider;

  private final Provider<PremiumLegalDocumentActivityNavigator> legalDocumentNavigatorProvider;

  /**
   * The Fragment is taken from a Provider like the other inputs, so the controller is tied to
   * whatever fragment the injecting component supplies.
   */
  private final Provider<Fragment> fragmentProvider;

  public ParentalPinNavigationController_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<ParentalPinFlowController> parentalPinFlowControllerProvider,
      Provider<URLNavigator> urlNavigatorProvider,
      Provider<PremiumLegalDocumentActivityNavigator> legalDocumentNavigatorProvider,
      Provider<Fragment> fragmentProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.parentalPinFlowControllerProvider = parentalPinFlowControllerProvider;
    this.urlNavigatorProvider = urlNavigatorProvider;
    this.legalDocumentNavigatorProvider = legalDocumentNavigatorProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ParentalPinNavigationController get() {
    // Java evaluates the arguments left to right, so the Providers are queried in this order. The
    // argument list must match newInstance's parameter order, which puts the coroutine scope first
    // and the fragment last.
    return newInstance(coroutineScopeProvider.get(), getAppConfigurationUseCaseProvider.get(), parentalPinFlowControllerProvider.get(), urlNavigatorProvider.get(), legalDocumentNavigatorProvider.get(), fragmentProvider.get());
  }

  /**
   * Same as calling the constructor. No Provider is resolved until get() runs.
   */
  public static ParentalPinNavigationController_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<ParentalPinFlowController> parentalPinFlowControllerProvider,
      Provider<URLNavigator> urlNavigatorProvider,
      Provider<PremiumLegalDocumentActivityNavigator> legalDocumentNavigatorProvider,
      Provider<Fragment> fragmentProvider) {
    return new ParentalPinNavigationController_Factory(coroutineScopeProvider, getAppConfigurationUseCaseProvider, parentalPinFlowControllerProvider, urlNavigatorProvider, legalDocumentNavigatorProvider, fragmentProvider);
  }

  public static ParentalPinNavigationController newInstance(CoroutineScope coroutineScope,
      GetAppConfigurationUseCase getAppConfigurationUseCase,
      ParentalPinFlowController parentalPinFlowController, URLNavigator urlNavigator,
      PremiumLegalDocumentActivityNavigator legalDocumentNavigator, Fragment fragment) {
    // This parameter order mirrors the controller constructor. Reordering either side without the
    // other would not compile, or would misplace values where types coincide.
    return new ParentalPinNavigationController(coroutineScope, getAppConfigurationUseCase, parentalPinFlowController, urlNavigator, legalDocumentNavigator, fragment);
  }
}
