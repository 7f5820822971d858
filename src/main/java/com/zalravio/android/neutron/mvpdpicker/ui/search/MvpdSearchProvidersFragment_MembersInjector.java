/*
 * Fills the navigation controller field of a MvpdSearchProvidersFragment. injectMembers takes one
 * value from the provider on each call and writes it into the fragment through the static setter,
 * which callers can also use directly.
 */
package com.zalravio.android.neutron.mvpdpicker.ui.search;

import com.zalravio.android.neutron.mvpdpicker.searchproviders.MvpdSearchProvidersNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpdSearchProvidersFragment_MembersInjector implements MembersInjector<MvpdSearchProvidersFragment> {
  private final Provider<MvpdSearchProvidersNavigationController> mvpdPickerNavigationControllerProvider;

  public MvpdSearchProvidersFragment_MembersInjector(
      Provider<MvpdSearchProvidersNavigationController> mvpdPickerNavigationControllerProvider) {
    this.mvpdPickerNavigationControllerProvider = mvpdPickerNavigationControllerProvider;
  }

  /**
   * Does the same as the constructor; the provider is not asked for a value until injectMembers
   * runs.
   */
  public static MembersInjector<MvpdSearchProvidersFragment> create(
      Provider<MvpdSearchProvidersNavigationController> mvpdPickerNavigationControllerProvider) {
    return new MvpdSearchProvidersFragment_MembersInjector(mvpdPickerNavigationControllerProvider);
  }

  @Override
  public void injectMembers(MvpdSearchProvidersFragment instance) {
    // The provider is asked again on every injection, so whether repeated calls return the same
    // controller depends on that provider.
    injectMvpdPickerNavigationController(instance, mvpdPickerNavigationControllerProvider.get());
  }

  public static void injectMvpdPickerNavigationController(MvpdSearchProvidersFragment instance,
      MvpdSearchProvidersNavigationController mvpdPickerNavigationController) {
    // Assigns the field directly, so the fragment must expose mvpdPickerNavigationController to
    // this package.
    instance.mvpdPickerNavigationController = mvpdPickerNavigationController;
  }
}
