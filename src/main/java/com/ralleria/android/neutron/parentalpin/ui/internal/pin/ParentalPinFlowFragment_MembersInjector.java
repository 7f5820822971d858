/*
 * Lets Dagger set two fields on a ParentalPinFlowFragment that already exists: a KeyboardManager
 * and a ParentalPinNavigationController. create() keeps a Provider for each. injectMembers() draws
 * one value from each Provider and passes it to its own static setter, which writes the field. The
 * setters can also be called one at a time to set a single field.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal.pin;

import com.sybenia.shared.android.ui.keyboard.KeyboardManager;
import com.ralleria.android.neutron.parentalpin.ui.internal.navigation.ParentalPinNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentalPinFlowFragment_MembersInjector implements MembersInjector<ParentalPinFlowFragment> {
  private final Provider<KeyboardManager> keyboardManagerProvider;

  /**
   * Resolved on every injection, so a new or shared navigation controller per fragment depends on
   * how this Provider is scoped.
   */
  private final Provider<ParentalPinNavigationController> parentalPinNavigationControllerProvider;

  public ParentalPinFlowFragment_MembersInjector(Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ParentalPinNavigationController> parentalPinNavigationControllerProvider) {
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.parentalPinNavigationControllerProvider = parentalPinNavigationControllerProvider;
  }

  public static MembersInjector<ParentalPinFlowFragment> create(
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ParentalPinNavigationController> parentalPinNavigationControllerProvider) {
    return new ParentalPinFlowFragment_MembersInjector(keyboardManagerProvider, parentalPinNavigationControllerProvider);
  }

  @Override
  public void injectMembers(ParentalPinFlowFragment instance) {
    // The keyboard manager is assigned before the navigation controller. Neither setter reads the
    // other field, so the order only affects when each Provider is queried.
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectParentalPinNavigationController(instance, parentalPinNavigationControllerProvider.get());
  }

  public static void injectKeyboardManager(ParentalPinFlowFragment instance,
      KeyboardManager keyboardManager) {
    // Plain field write, so the fragment's keyboardManager must be non-private for this to
    // compile.
    instance.keyboardManager = keyboardManager;
  }

  public static void injectParentalPinNavigationController(ParentalPinFlowFragment instance,
      ParentalPinNavigationController parentalPinNavigationController) {
    // Overwrites any controller already in the field, so injecting the same fragment twice
    // replaces the first value.
    instance.parentalPinNavigationController = parentalPinNavigationController;
  }
}
