/*
 * Builds MobilePlayerNavigationController objects from four dependencies: an activity, an auth UI
 * navigator, an ads delegate and a video URL navigator. The constructor stores the four providers.
 * Each get() call resolves them in field order and passes the results to newInstance, which calls
 * the controller's constructor. create() is a static shortcut to the constructor, and
 * newInstance() can also be called directly with objects the caller already holds, bypassing the
 * providers.
 */
package com.ralleria.android.neutron.player.internal.navigation;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigator;
import com.ralleria.android.neutron.modulesapi.player.ads.PlayerAdsDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePlayerNavigationController_Factory implements Factory<MobilePlayerNavigationController> {
  /**
   * Resolved again on every get(), so whether two controllers share one activity depends on how
   * this provider is bound, not on this factory.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<AuthUiNavigator> authUiNavigatorProvider;

  private final Provider<PlayerAdsDelegate> playerAdsDelegateProvider;

  private final Provider<VideoUrlNavigator> videoUrlNavigatorProvider;

  public MobilePlayerNavigationController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<AuthUiNavigator> authUiNavigatorProvider,
      Provider<PlayerAdsDelegate> playerAdsDelegateProvider,
      Provider<VideoUrlNavigator> videoUrlNavigatorProvider) {
    this.activityProvider = activityProvider;
    this.authUiNavigatorProvider = authUiNavigatorProvider;
    this.playerAdsDelegateProvider = playerAdsDelegateProvider;
    this.videoUrlNavigatorProvider = videoUrlNavigatorProvider;
  }

  @Override
  public MobilePlayerNavigationController get() {
    // Providers are asked left to right. If one throws, the ones after it are not called and no
    // controller is returned.
    return newInstance(activityProvider.get(), authUiNavigatorProvider.get(), playerAdsDelegateProvider.get(), videoUrlNavigatorProvider.get());
  }

  public static MobilePlayerNavigationController_Factory create(
      Provider<FragmentActivity> activityProvider, Provider<AuthUiNavigator> authUiNavigatorProvider,
      Provider<PlayerAdsDelegate> playerAdsDelegateProvider,
      Provider<VideoUrlNavigator> videoUrlNavigatorProvider) {
    return new MobilePlayerNavigationController_Factory(activityProvider, authUiNavigatorProvider, playerAdsDelegateProvider, videoUrlNavigatorProvider);
  }

  public static MobilePlayerNavigationController newInstance(FragmentActivity activity,
      AuthUiNavigator authUiNavigator, PlayerAdsDelegate playerAdsDelegate,
      VideoUrlNavigator videoUrlNavigator) {
    return new MobilePlayerNavigationController(activity, authUiNavigator, playerAdsDelegate, videoUrlNavigator);
  }
}
