/*
 * Bridges HomeFragmentModule.Companion.provideContentNavigationController to the Dagger Factory
 * interface, building a ContentNavigationController for a Fragment from seven injected providers.
 * The providers are kept from construction or create. On every get() each provider is queried in
 * parameter order and the results go through the static provide method, which delegates to the
 * module and throws if it returns null. The factory keeps no instance of its own, so a fresh
 * module call happens on every get().
 */
package com.ralleria.android.neutron.dagger;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.modulesapi.account.AccountNavigatorFactory;
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigatorFactory;
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator;
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController;
import com.ralleria.android.neutron.modulesapi.home.DeepLinkNavigator;
import com.ralleria.android.neutron.modulesapi.profiles.ShowProfilePickerStrategy;
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeFragmentModule_Companion_ProvideContentNavigationControllerFactory implements Factory<ContentNavigationController> {
  // Source of the fragment passed to the module in place of an activity. It is queried on every
  // get() alongside the other six providers.
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AuthUiNavigatorFactory> authNavigatorFactoryProvider;

  private final Provider<AccountNavigatorFactory> accountNavigatorFactoryProvider;

  private final Provider<ProfilesNavigator> profilesNavigatorProvider;

  private final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;

  private final Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider;

  private final Provider<ShowProfilePickerStrategy> showProfilePickerStrategyProvider;

  public HomeFragmentModule_Companion_ProvideContentNavigationControllerFactory(
      Provider<Fragment> fragmentProvider,
      Provider<AuthUiNavigatorFactory> authNavigatorFactoryProvider,
      Provider<AccountNavigatorFactory> accountNavigatorFactoryProvider,
      Provider<ProfilesNavigator> profilesNavigatorProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<ShowProfilePickerStrategy> showProfilePickerStrategyProvider) {
    // Assignments are unchecked, so a null provider surfaces only as a NullPointerException on the
    // first get().
    this.fragmentProvider = fragmentProvider;
    this.authNavigatorFactoryProvider = authNavigatorFactoryProvider;
    this.accountNavigatorFactoryProvider = accountNavigatorFactoryProvider;
    this.profilesNavigatorProvider = profilesNavigatorProvider;
    this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
    this.videoPlaybackNavigatorProvider = videoPlaybackNavigatorProvider;
    this.showProfilePickerStrategyProvider = showProfilePickerStrategyProvider;
  }

  @Override
  public ContentNavigationController get() {
    // Positional call: swapping two providers of compatible types would silently pass the wrong
    // dependency. Every provider is resolved before the module is invoked.
    return provideContentNavigationController(fragmentProvider.get(), authNavigatorFactoryProvider.get(), accountNavigatorFactoryProvider.get(), profilesNavigatorProvider.get(), deepLinkNavigatorProvider.get(), videoPlaybackNavigatorProvider.get(), showProfilePickerStrategyProvider.get());
  }

  // Equivalent to calling the constructor with the same seven providers in the same order.
  public static HomeFragmentModule_Companion_ProvideContentNavigationControllerFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<AuthUiNavigatorFactory> authNavigatorFactoryProvider,
      Provider<AccountNavigatorFactory> accountNavigatorFactoryProvider,
      Provider<ProfilesNavigator> profilesNavigatorProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<ShowProfilePickerStrategy> showProfilePickerStrategyProvider) {
    return new HomeFragmentModule_Companion_ProvideContentNavigationControllerFactory(fragmentProvider, authNavigatorFactoryProvider, accountNavigatorFactoryProvider, profilesNavigatorProvider, deepLinkNavigatorProvider, videoPlaybackNavigatorProvider, showProfilePickerStrategyProvider);
  }

  // Usable directly with already-resolved dependencies, bypassing the providers entirely.
  public static ContentNavigationController provideContentNavigationController(Fragment fragment,
      AuthUiNavigatorFactory authNavigatorFactory,
      AccountNavigatorFactory accountNavigatorFactory, ProfilesNavigator profilesNavigator,
      DeepLinkNavigator deepLinkNavigator, VideoPlaybackNavigator videoPlaybackNavigator,
      ShowProfilePickerStrategy showProfilePickerStrategy) {
    // The module result is checked by checkNotNullFromProvides, which throws a
    // NullPointerException on null. Callers of this method therefore never see a null controller.
    return Preconditions.checkNotNullFromProvides(HomeFragmentModule.Companion.provideContentNavigationController(fragment, authNavigatorFactory, accountNavigatorFactory, profilesNavigator, deepLinkNavigator, videoPlaybackNavigator, showProfilePickerStrategy));
  }
}
