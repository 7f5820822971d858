/*
 * Lets Dagger fill the navigation-controller field of a MaxPinAttemptsDialogFragment that already
 * exists. create() stores a Provider. Each injectMembers() call draws one controller from it and
 * passes it to the static setter, which assigns the field.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal.maxattempts;

import com.ralleria.android.neutron.parentalpin.ui.internal.navigation.MaxAttemptsDialogNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaxPinAttemptsDialogFragment_MembersInjector implements MembersInjector<MaxPinAttemptsDialogFragment> {
  /**
   * Called once per injected dialog, so repeated injections get whatever instances this Provider's
   * scope yields.
   */
  private final Provider<MaxAttemptsDialogNavigationController> maxAttemptsDialogNavigationControllerProvider;

  public MaxPinAttemptsDialogFragment_MembersInjector(
      Provider<MaxAttemptsDialogNavigationController> maxAttemptsDialogNavigationControllerProvider) {
    this.maxAttemptsDialogNavigationControllerProvider = maxAttemptsDialogNavigationControllerProvider;
  }

  public static MembersInjector<MaxPinAttemptsDialogFragment> create(
      Provider<MaxAttemptsDialogNavigationController> maxAttemptsDialogNavigationControllerProvider) {
    return new MaxPinAttemptsDialogFragment_MembersInjector(maxAttemptsDialogNavigationControllerProvider);
  }

  @Override
  public void injectMembers(MaxPinAttemptsDialogFragment instance) {
    // This is the only field set here, and it is set only when injectMembers runs on an
    // already-built dialog.
    injectMaxAttemptsDialogNavigationController(instance, maxAttemptsDialogNavigationControllerProvider.get());
  }

  public static void injectMaxAttemptsDialogNavigationController(
      MaxPinAttemptsDialogFragment instance,
      MaxAttemptsDialogNavigationController maxAttemptsDialogNavigationController) {
    // Writes the field directly, so it must not be private in the dialog class.
    instance.maxAttemptsDialogNavigationController = maxAttemptsDialogNavigationController;
  }
}
