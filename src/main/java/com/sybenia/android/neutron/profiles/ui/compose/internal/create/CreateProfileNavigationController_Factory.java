/*
 * Builds CreateProfileNavigationController objects for Dagger from a Fragment and a
 * ProfilesFragmentNavigator. create wraps the two providers into a factory. get() asks both
 * providers for values on every call and passes them to newInstance, which just invokes the
 * constructor.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create;

import androidx.fragment.app.Fragment;

import com.sybenia.android.neutron.profiles.ui.compose.internal.ProfilesFragmentNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateProfileNavigationController_Factory implements Factory<CreateProfileNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfilesFragmentNavigator> profilesFragmentNavigatorProvider;

  public CreateProfileNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<ProfilesFragmentNavigator> profilesFragmentNavigatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.profilesFragmentNavigatorProvider = profilesFragmentNavigatorProvider;
  }

  @Override
  public CreateProfileNavigationController get() {
    // The fragment is resolved before the navigator, in the constructor's parameter order. Nothing
    // is cached here, so each get() yields a new controller.
    return newInstance(fragmentProvider.get(), profilesFragmentNavigatorProvider.get());
  }

  public static CreateProfileNavigationController_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<ProfilesFragmentNavigator> profilesFragmentNavigatorProvider) {
    return new CreateProfileNavigationController_Factory(fragmentProvider, profilesFragmentNavigatorProvider);
  }

  public static CreateProfileNavigationController newInstance(Fragment fragment,
      ProfilesFragmentNavigator profilesFragmentNavigator) {
    return new CreateProfileNavigationController(fragment, profilesFragmentNavigator);
  }
}
