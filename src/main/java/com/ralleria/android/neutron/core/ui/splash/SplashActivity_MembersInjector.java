/*
 * Injects dependencies into an already constructed SplashActivity by assigning its fields one by
 * one. injectMembers pulls one value from each of the six providers and writes it into the
 * instance: the splash layout config and audio player go through the base splash activity's
 * injector, the other four through the static helpers here, which can also be called alone to set
 * a single field.
 */
package com.ralleria.android.neutron.core.ui.splash;

import com.sybenia.android.neutron.splash.ui.integration.SplashLayoutConfig;
import com.sybenia.android.neutron.splash.ui.internal.BaseSplashActivity_MembersInjector;
import com.ralleria.android.neutron.commons.dagger.WithActivity;
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;
import com.ralleria.android.neutron.core.dagger.module.SplashErrorDelegate;
import com.ralleria.android.neutron.modulesapi.audio.AudioPlayer;
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigator;
import com.ralleria.android.neutron.modulesapi.common.InitialNavigationController;
import com.ralleria.android.neutron.modulesapi.sunset.SunsetNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashLayoutConfig> splashLayoutConfigProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  private final Provider<ErrorViewModelDelegate> errorViewModelProvider;

  private final Provider<InitialNavigationController> navigationControllerProvider;

  private final Provider<AuthUiNavigator> authUiNavigatorProvider;

  private final Provider<SunsetNavigator> sunsetNavigatorProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashLayoutConfig> splashLayoutConfigProvider, Provider<AudioPlayer> audioPlayerProvider,
      Provider<ErrorViewModelDelegate> errorViewModelProvider,
      Provider<InitialNavigationController> navigationControllerProvider,
      Provider<AuthUiNavigator> authUiNavigatorProvider, Provider<SunsetNavigator> sunsetNavigatorProvider) {
    this.splashLayoutConfigProvider = splashLayoutConfigProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.errorViewModelProvider = errorViewModelProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.authUiNavigatorProvider = authUiNavigatorProvider;
    this.sunsetNavigatorProvider = sunsetNavigatorProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashLayoutConfig> splashLayoutConfigProvider, Provider<AudioPlayer> audioPlayerProvider,
      Provider<ErrorViewModelDelegate> errorViewModelProvider,
      Provider<InitialNavigationController> navigationControllerProvider,
      Provider<AuthUiNavigator> authUiNavigatorProvider, Provider<SunsetNavigator> sunsetNavigatorProvider) {
    return new SplashActivity_MembersInjector(splashLayoutConfigProvider, audioPlayerProvider, errorViewModelProvider, navigationControllerProvider, authUiNavigatorProvider, sunsetNavigatorProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Base-class fields are set first through the base splash activity's injector, then the fields
    // declared for SplashActivity itself; each provider is queried once per injection, so
    // injecting twice fetches fresh values.
    BaseSplashActivity_MembersInjector.injectSplashLayoutConfig(instance, splashLayoutConfigProvider.get());
    BaseSplashActivity_MembersInjector.injectAudioPlayer(instance, audioPlayerProvider.get());
    injectErrorViewModel(instance, errorViewModelProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectAuthUiNavigator(instance, authUiNavigatorProvider.get());
    injectSunsetNavigator(instance, sunsetNavigatorProvider.get());
  }

  /**
   * The SplashErrorDelegate annotation carries this field's qualifier, telling the binding which
   * ErrorViewModelDelegate to supply here rather than an unqualified one.
   */
  @SplashErrorDelegate
  public static void injectErrorViewModel(SplashActivity instance,
      ErrorViewModelDelegate errorViewModel) {
    // Direct assignment requires the activity field to be visible from this package, so making it
    // private would break this injector.
    instance.errorViewModel = errorViewModel;
  }

  public static void injectNavigationController(SplashActivity instance,
      InitialNavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  /**
   * The WithActivity annotation selects the binding variant used for this field; the sunset
   * navigator below uses the same one.
   */
  @WithActivity
  public static void injectAuthUiNavigator(SplashActivity instance, AuthUiNavigator authUiNavigator) {
    instance.authUiNavigator = authUiNavigator;
  }

  @WithActivity
  public static void injectSunsetNavigator(SplashActivity instance, SunsetNavigator sunsetNavigator) {
    instance.sunsetNavigator = sunsetNavigator;
  }
}
