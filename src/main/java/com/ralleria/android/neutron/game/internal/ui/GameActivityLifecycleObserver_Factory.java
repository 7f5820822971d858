/*
 * Supplies GameActivityLifecycleObserver instances through Dagger's Factory interface, building
 * each one from the FragmentActivity that its single provider returns.
 */
package com.ralleria.android.neutron.game.internal.ui;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameActivityLifecycleObserver_Factory implements Factory<GameActivityLifecycleObserver> {
  private final Provider<FragmentActivity> activityProvider;

  public GameActivityLifecycleObserver_Factory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * Asks the provider for the activity on every call and builds a new observer, so two calls give
   * two observers, each tied to whatever activity the provider returned at that moment.
   */
  @Override
  public GameActivityLifecycleObserver get() {
    return newInstance(activityProvider.get());
  }

  public static GameActivityLifecycleObserver_Factory create(
      Provider<FragmentActivity> activityProvider) {
    return new GameActivityLifecycleObserver_Factory(activityProvider);
  }

  public static GameActivityLifecycleObserver newInstance(FragmentActivity activity) {
    return new GameActivityLifecycleObserver(activity);
  }
}
