/*
 * Sets the navigationController field of an existing ProfilePickerFragment for Dagger.
 * injectMembers takes a value from the stored provider and passes it to the static setter.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.picker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePickerFragment_MembersInjector implements MembersInjector<ProfilePickerFragment> {
  private final Provider<ProfilePickerNavigationController> navigationControllerProvider;

  public ProfilePickerFragment_MembersInjector(
      Provider<ProfilePickerNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<ProfilePickerFragment> create(
      Provider<ProfilePickerNavigationController> navigationControllerProvider) {
    return new ProfilePickerFragment_MembersInjector(navigationControllerProvider);
  }

  @Override
  public void injectMembers(ProfilePickerFragment instance) {
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * Assigns without any null check. The fragment receives whatever instance the provider returned,
   * shared or new depending on its scope.
   */
  public static void injectNavigationController(ProfilePickerFragment instance,
      ProfilePickerNavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
