/*
 * Fills the navigation controller and error dialog config factory fields of a
 * DeleteProfileFragment through Dagger's MembersInjector contract. Providers are kept from
 * construction and only resolved when injectMembers runs. Each resolved value goes through a
 * static setter that assigns the field directly, so both fields must be visible within this
 * package.
 */
package com.sybenia.android.neutron.profiles.ui.internal.delete;

import com.sybenia.android.neutron.profiles.ui.internal.common.ErrorDialogUiConfigFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteProfileFragment_MembersInjector implements MembersInjector<DeleteProfileFragment> {
  private final Provider<DeleteProfileNavigationController> deleteProfileNavigationControllerProvider;

  private final Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider;

  public DeleteProfileFragment_MembersInjector(
      Provider<DeleteProfileNavigationController> deleteProfileNavigationControllerProvider,
      Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider) {
    this.deleteProfileNavigationControllerProvider = deleteProfileNavigationControllerProvider;
    this.errorDialogUiConfigFactoryProvider = errorDialogUiConfigFactoryProvider;
  }

  public static MembersInjector<DeleteProfileFragment> create(
      Provider<DeleteProfileNavigationController> deleteProfileNavigationControllerProvider,
      Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider) {
    return new DeleteProfileFragment_MembersInjector(deleteProfileNavigationControllerProvider, errorDialogUiConfigFactoryProvider);
  }

  @Override
  public void injectMembers(DeleteProfileFragment instance) {
    // A fresh get() call is made for each injection. Whether two fragments share one controller
    // therefore depends on the binding's scope, not on this class.
    injectDeleteProfileNavigationController(instance, deleteProfileNavigationControllerProvider.get());
    injectErrorDialogUiConfigFactory(instance, errorDialogUiConfigFactoryProvider.get());
  }

  public static void injectDeleteProfileNavigationController(DeleteProfileFragment instance,
      DeleteProfileNavigationController deleteProfileNavigationController) {
    // The value is not checked: whatever is passed, null included, replaces the current field.
    instance.deleteProfileNavigationController = deleteProfileNavigationController;
  }

  public static void injectErrorDialogUiConfigFactory(DeleteProfileFragment instance,
      ErrorDialogUiConfigFactory errorDialogUiConfigFactory) {
    instance.errorDialogUiConfigFactory = errorDialogUiConfigFactory;
  }
}
