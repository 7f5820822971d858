/*
 * Supplies DetailsNavigationController objects to Dagger by combining eight dependencies. These
 * range from the hosting Fragment and its NavController to a CoroutineScope, the app configuration
 * use case, two navigators, a URL navigator and the UI events dispatcher. create or the
 * constructor stores eight providers, get resolves all of them and hands the values to
 * newInstance, and newInstance performs the only construction. The providers are read again on
 * each get, so every controller receives whatever the graph returns for the fragment and scope at
 * that moment.
 */
package com.ralleria.android.neutron.details.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.ralleria.android.neutron.commons.navigation.URLNavigator;
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator;
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DetailsNavigationController_Factory implements Factory<DetailsNavigationController> {
  /**
   * Fragment and NavController are requested from the graph like any other dependency, so whatever
   * component uses this factory must bind both types.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider;

  private final Provider<DetailsNavigator> detailsNavigatorProvider;

  private final Provider<DetailsUIEventsDispatcher> detailsUIEventsDispatcherProvider;

  private final Provider<URLNavigator> urlNavigatorProvider;

  private final Provider<NavController> navControllerProvider;

  /**
   * Keeps all eight providers untouched, so no fragment, scope or navigator is requested before a
   * controller is actually needed.
   */
  public DetailsNavigationController_Factory(
      Provider<Fragment> fragmentProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<DetailsNavigator> detailsNavigatorProvider,
      Provider<DetailsUIEventsDispatcher> detailsUIEventsDispatcherProvider,
      Provider<URLNavigator> urlNavigatorProvider, Provider<NavController> navControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.videoPlaybackNavigatorProvider = videoPlaybackNavigatorProvider;
    this.detailsNavigatorProvider = detailsNavigatorProvider;
    this.detailsUIEventsDispatcherProvider = detailsUIEventsDispatcherProvider;
    this.urlNavigatorProvider = urlNavigatorProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public DetailsNavigationController get() {
    // Resolves the eight providers left to right, fragment first and NavController last, then
    // builds one new controller. Nothing is cached here, so two get calls give two distinct
    // controllers.
    return newInstance(fragmentProvider.get(), coroutineScopeProvider.get(), getAppConfigurationUseCaseProvider.get(), videoPlaybackNavigatorProvider.get(), detailsNavigatorProvider.get(), detailsUIEventsDispatcherProvider.get(), urlNavigatorProvider.get(), navControllerProvider.get());
  }

  /**
   * Mirrors the constructor so generated code can obtain the factory through a static call.
   */
  public static DetailsNavigationController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<DetailsNavigator> detailsNavigatorProvider,
      Provider<DetailsUIEventsDispatcher> detailsUIEventsDispatcherProvider,
      Provider<URLNavigator> urlNavigatorProvider, Provider<NavController> navControllerProvider) {
    return new DetailsNavigationController_Factory(fragmentProvider, coroutineScopeProvider, getAppConfigurationUseCaseProvider, videoPlaybackNavigatorProvider, detailsNavigatorProvider, detailsUIEventsDispatcherProvider, urlNavigatorProvider, navControllerProvider);
  }

  /**
   * Usable without providers, for example when a caller already holds the fragment and
   * NavController. Parameters go positionally into the DetailsNavigationController constructor, so
   * their order must stay aligned with it.
   */
  public static DetailsNavigationController newInstance(Fragment fragment,
      CoroutineScope coroutineScope, GetAppConfigurationUseCase getAppConfigurationUseCase,
      VideoPlaybackNavigator videoPlaybackNavigator, DetailsNavigator detailsNavigator,
      DetailsUIEventsDispatcher detailsUIEventsDispatcher, URLNavigator urlNavigator,
      NavController navController) {
    return new DetailsNavigationController(fragment, coroutineScope, getAppConfigurationUseCase, videoPlaybackNavigator, detailsNavigator, detailsUIEventsDispatcher, urlNavigator, navController);
  }
}
