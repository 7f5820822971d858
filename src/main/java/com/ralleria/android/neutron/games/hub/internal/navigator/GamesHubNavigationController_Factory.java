/*
 * Creates GamesHubNavigationController objects for Dagger's Factory contract. It pairs a
 * GameWithPrerollNavigator with a Fragment, each drawn from its own Provider, and offers
 * newInstance for callers that already hold both values.
 */
package com.ralleria.android.neutron.games.hub.internal.navigator;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.modulesapi.game.GameWithPrerollNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamesHubNavigationController_Factory implements Factory<GamesHubNavigationController> {
  private final Provider<GameWithPrerollNavigator> gameWithPrerollNavigatorProvider;

  private final Provider<Fragment> fragmentProvider;

  public GamesHubNavigationController_Factory(
      Provider<GameWithPrerollNavigator> gameWithPrerollNavigatorProvider,
      Provider<Fragment> fragmentProvider) {
    this.gameWithPrerollNavigatorProvider = gameWithPrerollNavigatorProvider;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Fetches the navigator first and the fragment second, then builds a new controller; nothing is
   * cached, so each call repeats both provider lookups.
   */
  @Override
  public GamesHubNavigationController get() {
    return newInstance(gameWithPrerollNavigatorProvider.get(), fragmentProvider.get());
  }

  public static GamesHubNavigationController_Factory create(
      Provider<GameWithPrerollNavigator> gameWithPrerollNavigatorProvider,
      Provider<Fragment> fragmentProvider) {
    return new GamesHubNavigationController_Factory(gameWithPrerollNavigatorProvider, fragmentProvider);
  }

  /**
   * Forwards both arguments unchanged to the controller constructor, navigator first.
   */
  public static GamesHubNavigationController newInstance(
      GameWithPrerollNavigator gameWithPrerollNavigator, Fragment fragment) {
    return new GamesHubNavigationController(gameWithPrerollNavigator, fragment);
  }
}
