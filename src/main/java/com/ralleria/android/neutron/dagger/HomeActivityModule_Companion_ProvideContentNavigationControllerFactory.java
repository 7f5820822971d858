/*
 * Adapts HomeActivityModule.Companion.provideContentNavigationController to the Dagger Factory
 * interface, so the component can obtain a ContentNavigationController from seven injected
 * providers. The constructor or create stores the providers. Each get() call then asks every
 * provider for its current value, in parameter order, and passes the values to the static provide
 * method. That method forwards them to the module and rejects a null result. Nothing is cached
 * here, so any scoping is left to the providers and the component that holds this factory.
 */
package com.ralleria.android.neutron.dagger;

import androidx.fragment.app.FragmentActivity;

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
public final class HomeActivityModule_Companion_ProvideContentNavigationControllerFactory implements Factory<ContentNavigationController> {
  // Supplies the activity handed to the module. Like every other provider field, it is read once
  // per get() call.
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<AuthUiNavigatorFactory> authNavigatorFactoryProvider;

  private final Provider<AccountNavigatorFactory> accountNavigatorFactoryProvider;

  private final Provider<ProfilesNavigator> profilesNavigatorProvider;

  private final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;

  private final Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider;

  private final Provider<ShowProfilePickerStrategy> showProfilePickerStrategyProvider;

  public HomeActivityModule_Companion_ProvideContentNavigationControllerFactory(
      Provider<FragmentActivity> activityProvider,
      Provider<AuthUiNavigatorFactory> authNavigatorFactoryProvider,
      Provider<AccountNavigatorFactory> accountNavigatorFactoryProvider,
      Provider<ProfilesNavigator> profilesNavigatorProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<ShowProfilePickerStrategy> showProfilePickerStrategyProvider) {
    // Providers are stored as given, without null checks. A null provider only fails later, when
    // get() dereferences it.
    this.activityProvider = activityProvider;
    this.authNavigatorFactoryProvider = authNavigatorFactoryProvider;
    this.accountNavigatorFactoryProvider = accountNavigatorFactoryProvider;
    this.profilesNavigatorProvider = profilesNavigatorProvider;
    this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
    this.videoPlaybackNavigatorProvider = videoPlaybackNavigatorProvider;
    this.showProfilePickerStrategyProvider = showProfilePickerStrategyProvider;
  }

  @Override
  public ContentNavigationController get() {
    // Argument order must match the parameter list of provideContentNavigationController. All
    // seven providers are resolved before the module method runs, so a provider that throws
    // prevents the controller from being built.
    return provideContentNavigationController(activityProvider.get(), authNavigatorFactoryProvider.get(), accountNavigatorFactoryProvider.get(), profilesNavigatorProvider.get(), deepLinkNavigatorProvider.get(), videoPlaybackNavigatorProvider.get(), showProfilePickerStrategyProvider.get());
  }

  // Static counterpart of the constructor that takes the same seven providers in the same order.
  // It does no validation or caching.
  public static HomeActivityModule_Companion_ProvideContentNavigationControllerFactory create(
      Provider<FragmentActivity> activityProvider,
      Provider<AuthUiNavigatorFactory> authNavigatorFactoryProvider,
      Provider<AccountNavigatorFactory> accountNavigatorFactoryProvider,
      Provider<ProfilesNavigator> profilesNavigatorProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<ShowProfilePickerStrategy> showProfilePickerStrategyProvider) {
    return new HomeActivityModule_Companion_ProvideContentNavigationControllerFactory(activityProvider, authNavigatorFactoryProvider, accountNavigatorFactoryProvider, profilesNavigatorProvider, deepLinkNavigatorProvider, videoPlaybackNavigatorProvider, showProfilePickerStrategyProvider);
  }

  // Kept separate from get() so that a caller already holding the seven dependencies can build the
  // controller without going through providers.
  public static ContentNavigationController provideContentNavigationController(
      FragmentActivity activity, AuthUiNavigatorFactory authNavigatorFactory,
      AccountNavigatorFactory accountNavigatorFactory, ProfilesNavigator profilesNavigator,
      DeepLinkNavigator deepLinkNavigator, VideoPlaybackNavigator videoPlaybackNavigator,
      ShowProfilePickerStrategy showProfilePickerStrategy) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a controller returned from here is never null.
    return Preconditions.checkNotNullFromProvides(HomeActivityModule.Companion.provideContentNavigationController(activity, authNavigatorFactory, accountNavigatorFactory, profilesNavigator, deepLinkNavigator, videoPlaybackNavigator, showProfilePickerStrategy));
  }
}
