/*
 * Builds RoadblockNavigationController objects for Dagger. It takes the same six kinds of
 * dependency as the parental PIN navigation factory, but the Fragment comes first instead of last.
 * The constructor and create() only keep the Providers. get() resolves them and forwards the
 * values through newInstance to the controller constructor. newInstance is also usable on its own,
 * with objects already in hand.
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
 * Nothing is cached here, so each get() call yields a fresh RoadblockNavigationController built
 * from current Provider results.
 */
public final class RoadblockNavigationController_Factory implements Factory<RoadblockNavigationController> {
  /**
   * The Fragment is first in this class's fields, parameters and constructor call. Keep that order
   * in step with RoadblockNavigationController's constructor.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<ParentalPinFlowController> parentalPinFlowControllerProvider;

  private final Provider<URLNavigator> urlNavigatorProvider;

  private final Provider<PremiumLegalDocumentActivityNavigator> legalDocumentNavigatorProvider;

  public RoadblockNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<ParentalPinFlowController> parentalPinFlowControllerProvider,
      Provider<URLNavigator> urlNavigatorProvider,
      Provider<PremiumLegalDocumentActivityNavigator> legalDocumentNavigatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.parentalPinFlowControllerProvider = parentalPinFlowControllerProvider;
    this.urlNavigatorProvider = urlNavigatorProvider;
    this.legalDocumentNavigatorProvider = legalDocumentNavigatorProvider;
  }

  @Override
  public RoadblockNavigationController get() {
    // Providers are queried left to right, starting with the fragment. Each dependency is fetched
    // again on every get() call, and reuse depends on each Provider's own scope.
    return newInstance(fragmentProvider.get(), coroutineScopeProvider.get(), getAppConfigurationUseCaseProvider.get(), parentalPinFlowControllerProvider.get(), urlNavigatorProvider.get(), legalDocumentNavigatorProvider.get());
  }

  /**
   * Only wraps the six Providers. No dependency is created until get() is invoked.
   */
  public static RoadblockNavigationController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<ParentalPinFlowController> parentalPinFlowControllerProvider,
      Provider<URLNavigator> urlNavigatorProvider,
      Provider<PremiumLegalDocumentActivityNavigator> legalDocumentNavigatorProvider) {
    return new RoadblockNavigationController_Factory(fragmentProvider, coroutineScopeProvider, getAppConfigurationUseCaseProvider, parentalPinFlowControllerProvider, urlNavigatorProvider, legalDocumentNavigatorProvider);
  }

  public static RoadblockNavigationController newInstance(Fragment fragment,
      CoroutineScope coroutineScope, GetAppConfigurationUseCase getAppConfigurationUseCase,
      ParentalPinFlowController parentalPinFlowController, URLNavigator urlNavigator,
      PremiumLegalDocumentActivityNavigator legalDocumentNavigator) {
    // Must follow the RoadblockNavigationController constructor's parameter order exactly:
    // fragment, scope, configuration use case, flow controller, URL navigator, legal-document
    // navigator.
    return new RoadblockNavigationController(fragment, coroutineScope, getAppConfigurationUseCase, parentalPinFlowController, urlNavigator, legalDocumentNavigator);
  }
}
