/*
 * Assigns the single DeleteProfileNavigationController field of an existing DeleteProfileFragment
 * for Dagger, resolving it from the provider captured at construction.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.delete;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteProfileFragment_MembersInjector implements MembersInjector<DeleteProfileFragment> {
  private final Provider<DeleteProfileNavigationController> deleteProfileNavigationControllerProvider;

  public DeleteProfileFragment_MembersInjector(
      Provider<DeleteProfileNavigationController> deleteProfileNavigationControllerProvider) {
    this.deleteProfileNavigationControllerProvider = deleteProfileNavigationControllerProvider;
  }

  public static MembersInjector<DeleteProfileFragment> create(
      Provider<DeleteProfileNavigationController> deleteProfileNavigationControllerProvider) {
    return new DeleteProfileFragment_MembersInjector(deleteProfileNavigationControllerProvider);
  }

  @Override
  public void injectMembers(DeleteProfileFragment instance) {
    // The provider is queried on every injection, not once at construction.
    injectDeleteProfileNavigationController(instance, deleteProfileNavigationControllerProvider.get());
  }

  /**
   * Being static, this sets the field without any provider. It overwrites whatever the fragment
   * held before, null included.
   */
  public static void injectDeleteProfileNavigationController(DeleteProfileFragment instance,
      DeleteProfileNavigationController deleteProfileNavigationController) {
    instance.deleteProfileNavigationController = deleteProfileNavigationController;
  }
}
