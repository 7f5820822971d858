/*
 * Fills three fields of an EditProfileFragment (keyboard manager, edit navigation controller and
 * error dialog config factory) through Dagger's MembersInjector contract. Construction only
 * records the Providers. Each injectMembers call resolves all three and routes every value through
 * a static setter that writes the field directly. Those setters accept ready values, so a caller
 * that already holds one can set that field alone, with no Provider involved.
 */
package com.sybenia.android.neutron.profiles.ui.internal.edit;

import com.sybenia.android.neutron.profiles.ui.internal.common.ErrorDialogUiConfigFactory;
import com.sybenia.shared.android.ui.keyboard.KeyboardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<EditProfileNavigationController> editProfileNavigationControllerProvider;

  private final Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider;

  public EditProfileFragment_MembersInjector(Provider<KeyboardManager> keyboardManagerProvider,
      Provider<EditProfileNavigationController> editProfileNavigationControllerProvider,
      Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider) {
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.editProfileNavigationControllerProvider = editProfileNavigationControllerProvider;
    this.errorDialogUiConfigFactoryProvider = errorDialogUiConfigFactoryProvider;
  }

  /**
   * Creates a new injector on each call and caches nothing, so two calls with the same Providers
   * give two distinct injectors.
   */
  public static MembersInjector<EditProfileFragment> create(
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<EditProfileNavigationController> editProfileNavigationControllerProvider,
      Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider) {
    return new EditProfileFragment_MembersInjector(keyboardManagerProvider, editProfileNavigationControllerProvider, errorDialogUiConfigFactoryProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // Resolution and assignment happen one field at a time in this order. An exception from a
    // later get() leaves the fragment partly injected, with earlier fields already set.
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectEditProfileNavigationController(instance, editProfileNavigationControllerProvider.get());
    injectErrorDialogUiConfigFactory(instance, errorDialogUiConfigFactoryProvider.get());
  }

  public static void injectKeyboardManager(EditProfileFragment instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  public static void injectEditProfileNavigationController(EditProfileFragment instance,
      EditProfileNavigationController editProfileNavigationController) {
    // Assignment only, with no null check and no copy: the fragment holds exactly the object
    // passed in.
    instance.editProfileNavigationController = editProfileNavigationController;
  }

  public static void injectErrorDialogUiConfigFactory(EditProfileFragment instance,
      ErrorDialogUiConfigFactory errorDialogUiConfigFactory) {
    instance.errorDialogUiConfigFactory = errorDialogUiConfigFactory;
  }
}
