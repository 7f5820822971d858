/*
 * Fills three fields of a ProfilePickerFragment through Dagger's MembersInjector contract: its
 * navigation controller, error dialog config factory and ProfilePickerStateHolder. The constructor
 * and create() keep one Provider per field without resolving any of them. injectMembers resolves
 * each Provider and passes the value to a static setter that writes the field directly, so the
 * fields can't be private. The setters also work alone with plain values.
 */
package com.sybenia.android.neutron.profiles.ui.internal.picker;

import com.sybenia.android.neutron.profiles.ui.internal.common.ErrorDialogUiConfigFactory;
import com.ralleria.android.neutron.modulesapi.content.context.ProfilePickerStateHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePickerFragment_MembersInjector implements MembersInjector<ProfilePickerFragment> {
  private final Provider<ProfilePickerNavigationController> navigationControllerProvider;

  private final Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider;

  private final Provider<ProfilePickerStateHolder> profilePickerStateHolderProvider;

  public ProfilePickerFragment_MembersInjector(
      Provider<ProfilePickerNavigationController> navigationControllerProvider,
      Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider,
      Provider<ProfilePickerStateHolder> profilePickerStateHolderProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.errorDialogUiConfigFactoryProvider = errorDialogUiConfigFactoryProvider;
    this.profilePickerStateHolderProvider = profilePickerStateHolderProvider;
  }

  /**
   * Returns a new injector typed as the MembersInjector interface, so callers need not name this
   * class.
   */
  public static MembersInjector<ProfilePickerFragment> create(
      Provider<ProfilePickerNavigationController> navigationControllerProvider,
      Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider,
      Provider<ProfilePickerStateHolder> profilePickerStateHolderProvider) {
    return new ProfilePickerFragment_MembersInjector(navigationControllerProvider, errorDialogUiConfigFactoryProvider, profilePickerStateHolderProvider);
  }

  @Override
  public void injectMembers(ProfilePickerFragment instance) {
    // Fields are filled in the order written. If a get() fails midway, the fragment keeps the
    // fields set so far and the later ones stay unassigned.
    injectNavigationController(instance, navigationControllerProvider.get());
    injectErrorDialogUiConfigFactory(instance, errorDialogUiConfigFactoryProvider.get());
    injectProfilePickerStateHolder(instance, profilePickerStateHolderProvider.get());
  }

  public static void injectNavigationController(ProfilePickerFragment instance,
      ProfilePickerNavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectErrorDialogUiConfigFactory(ProfilePickerFragment instance,
      ErrorDialogUiConfigFactory errorDialogUiConfigFactory) {
    instance.errorDialogUiConfigFactory = errorDialogUiConfigFactory;
  }

  public static void injectProfilePickerStateHolder(ProfilePickerFragment instance,
      ProfilePickerStateHolder profilePickerStateHolder) {
    // A direct assignment with no null check: the fragment keeps whatever reference is given, null
    // included.
    instance.profilePickerStateHolder = profilePickerStateHolder;
  }
}
