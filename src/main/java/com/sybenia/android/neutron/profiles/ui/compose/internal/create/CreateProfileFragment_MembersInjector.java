/*
 * Sets the two dependency fields of an existing CreateProfileFragment for Dagger. The providers
 * are captured once at construction. Each injectMembers call then resolves a KeyboardManager and a
 * CreateProfileNavigationController and assigns them through the static setters. Other code can
 * also call those setters to set a single field.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create;

import com.sybenia.shared.android.ui.keyboard.KeyboardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateProfileFragment_MembersInjector implements MembersInjector<CreateProfileFragment> {
  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<CreateProfileNavigationController> createProfileNavigationControllerProvider;

  public CreateProfileFragment_MembersInjector(Provider<KeyboardManager> keyboardManagerProvider,
      Provider<CreateProfileNavigationController> createProfileNavigationControllerProvider) {
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.createProfileNavigationControllerProvider = createProfileNavigationControllerProvider;
  }

  public static MembersInjector<CreateProfileFragment> create(
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<CreateProfileNavigationController> createProfileNavigationControllerProvider) {
    return new CreateProfileFragment_MembersInjector(keyboardManagerProvider, createProfileNavigationControllerProvider);
  }

  @Override
  public void injectMembers(CreateProfileFragment instance) {
    // The keyboard manager is resolved and assigned before the navigation controller. If the
    // second provider throws, the first field stays set and the second stays unassigned.
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectCreateProfileNavigationController(instance, createProfileNavigationControllerProvider.get());
  }

  public static void injectKeyboardManager(CreateProfileFragment instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  /**
   * The field is written directly from this class, so the fragment field must be visible at
   * package level or wider.
   */
  public static void injectCreateProfileNavigationController(CreateProfileFragment instance,
      CreateProfileNavigationController createProfileNavigationController) {
    instance.createProfileNavigationController = createProfileNavigationController;
  }
}
