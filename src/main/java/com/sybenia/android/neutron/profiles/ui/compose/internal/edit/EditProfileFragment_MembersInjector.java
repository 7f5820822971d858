/*
 * Assigns an EditProfileFragment's KeyboardManager and EditProfileNavigationController fields for
 * Dagger. The injector holds the two providers from construction. injectMembers resolves both and
 * writes them in that order via the static setters, which can also be called alone to set one
 * field.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.edit;

import com.sybenia.shared.android.ui.keyboard.KeyboardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<EditProfileNavigationController> editProfileNavigationControllerProvider;

  public EditProfileFragment_MembersInjector(Provider<KeyboardManager> keyboardManagerProvider,
      Provider<EditProfileNavigationController> editProfileNavigationControllerProvider) {
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.editProfileNavigationControllerProvider = editProfileNavigationControllerProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<EditProfileNavigationController> editProfileNavigationControllerProvider) {
    return new EditProfileFragment_MembersInjector(keyboardManagerProvider, editProfileNavigationControllerProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // Order matters only on failure: if the navigation controller provider throws, the keyboard
    // manager has already been assigned.
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectEditProfileNavigationController(instance, editProfileNavigationControllerProvider.get());
  }

  public static void injectKeyboardManager(EditProfileFragment instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  /**
   * The field is written directly from this package, so it needs at least package-private
   * visibility in the fragment.
   */
  public static void injectEditProfileNavigationController(EditProfileFragment instance,
      EditProfileNavigationController editProfileNavigationController) {
    instance.editProfileNavigationController = editProfileNavigationController;
  }
}
