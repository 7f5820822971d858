/*
 * Implements Dagger's Factory for HomeNavigationController, which takes eleven collaborators.
 * Among them are several navigators, a CoroutineScope, an app-configuration use case, a Fragment
 * and a feature flag provider. Each collaborator is held as a javax.inject.Provider. get() asks
 * every provider for its current value and forwards the eleven results to newInstance, which calls
 * the controller's constructor. create wraps providers in a new factory, and newInstance builds a
 * controller from ready-made values. All three use the same positional order.
 */
package com.ralleria.android.neutron.navigation;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.commons.navigation.URLNavigator;
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator;
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator;
import com.ralleria.android.neutron.modulesapi.game.GameWithPrerollNavigator;
import com.ralleria.android.neutron.modulesapi.iphub.IpHubNavigator;
import com.ralleria.android.neutron.modulesapi.upsell.UpsellNavigator;
import com.ralleria.android.neutron.seeall.SeeAllNavigator;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HomeNavigationController_Factory implements Factory<HomeNavigationController> {
  /**
   * Eleven final provider fields, set only by the constructor. None of their values is read until
   * get() runs.
   */
  private final Provider<SeeAllNavigator> seeAllNavigatorProvider;

  private final Provider<URLNavigator> urlNavigatorProvider;

  private final Provider<DetailsNavigator> detailsNavigatorProvider;

  private final Provider<GameWithPrerollNavigator> gameWithPrerollNavigatorProvider;

  private final Provider<UpsellNavigator> upsellNavigatorProvider;

  private final Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider;

  /**
   * Because the scope arrives through a Provider, the controller receives whatever CoroutineScope
   * the provider returns when get() runs, not when this factory is created.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  /**
   * Likewise, the Fragment is resolved at get() time. Calling get() in different places can bind
   * controllers to different fragments if the provider returns different ones.
   */
  private final Provider<Fragment> fragmentProvider;

  /**
   * This is a Provider of a FeatureFlagValueProvider. get() unwraps only the outer Provider layer.
   */
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<IpHubNavigator> ipHubNavigatorProvider;

  /**
   * The providers are stored as given, with no null checks. A null provider surfaces as a
   * NullPointerException on the first get().
   */
  public HomeNavigationController_Factory(Provider<SeeAllNavigator> seeAllNavigatorProvider,
      Provider<URLNavigator> urlNavigatorProvider,
      Provider<DetailsNavigator> detailsNavigatorProvider,
      Provider<GameWithPrerollNavigator> gameWithPrerollNavigatorProvider,
      Provider<UpsellNavigator> upsellNavigatorProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<Fragment> fragmentProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<IpHubNavigator> ipHubNavigatorProvider) {
    this.seeAllNavigatorProvider = seeAllNavigatorProvider;
    this.urlNavigatorProvider = urlNavigatorProvider;
    this.detailsNavigatorProvider = detailsNavigatorProvider;
    this.gameWithPrerollNavigatorProvider = gameWithPrerollNavigatorProvider;
    this.upsellNavigatorProvider = upsellNavigatorProvider;
    this.videoPlaybackNavigatorProvider = videoPlaybackNavigatorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.fragmentProvider = fragmentProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.ipHubNavigatorProvider = ipHubNavigatorProvider;
  }

  @Override
  public HomeNavigationController get() {
    // Arguments are evaluated left to right, so the see-all navigator provider is queried first
    // and the IP hub navigator provider last. If any provider throws, the remaining ones are
    // skipped and no controller is built. A fresh controller is constructed on every call.
    return newInstance(seeAllNavigatorProvider.get(), urlNavigatorProvider.get(), detailsNavigatorProvider.get(), gameWithPrerollNavigatorProvider.get(), upsellNavigatorProvider.get(), videoPlaybackNavigatorProvider.get(), coroutineScopeProvider.get(), getAppConfigurationUseCaseProvider.get(), fragmentProvider.get(), featureFlagValueProvider.get(), ipHubNavigatorProvider.get());
  }

  public static HomeNavigationController_Factory create(Provider<SeeAllNavigator> seeAllNavigatorProvider,
      Provider<URLNavigator> urlNavigatorProvider,
      Provider<DetailsNavigator> detailsNavigatorProvider,
      Provider<GameWithPrerollNavigator> gameWithPrerollNavigatorProvider,
      Provider<UpsellNavigator> upsellNavigatorProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<Fragment> fragmentProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<IpHubNavigator> ipHubNavigatorProvider) {
    // Produces the same factory as the public constructor, from the eleven providers in the same
    // order.
    return new HomeNavigationController_Factory(seeAllNavigatorProvider, urlNavigatorProvider, detailsNavigatorProvider, gameWithPrerollNavigatorProvider, upsellNavigatorProvider, videoPlaybackNavigatorProvider, coroutineScopeProvider, getAppConfigurationUseCaseProvider, fragmentProvider, featureFlagValueProvider, ipHubNavigatorProvider);
  }

  public static HomeNavigationController newInstance(SeeAllNavigator seeAllNavigator,
      URLNavigator urlNavigator, DetailsNavigator detailsNavigator,
      GameWithPrerollNavigator gameWithPrerollNavigator, UpsellNavigator upsellNavigator,
      VideoPlaybackNavigator videoPlaybackNavigator, CoroutineScope coroutineScope,
      GetAppConfigurationUseCase getAppConfigurationUseCase, Fragment fragment,
      FeatureFlagValueProvider featureFlagValueProvider, IpHubNavigator ipHubNavigator) {
    // Builds a controller straight from concrete collaborators, bypassing all providers. The
    // argument order must match the controller constructor.
    return new HomeNavigationController(seeAllNavigator, urlNavigator, detailsNavigator, gameWithPrerollNavigator, upsellNavigator, videoPlaybackNavigator, coroutineScope, getAppConfigurationUseCase, fragment, featureFlagValueProvider, ipHubNavigator);
  }
}
