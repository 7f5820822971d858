/*
 * Fills three fields of a CreateProfileFragment (keyboard manager, navigation controller and error
 * dialog config factory) through Dagger's MembersInjector contract. The constructor and create()
 * only store one Provider per dependency and resolve nothing. injectMembers then calls each
 * Provider's get() and passes the result to a matching static setter, which writes the fragment's
 * field directly. The setters take plain values, so one field can be set without any Provider.
 */
package com.sybenia.android.neutron.profiles.ui.internal.create;

import com.sybenia.android.neutron.profiles.ui.internal.common.ErrorDialogUiConfigFactory;
import com.sybenia.shared.android.ui.keyboard.KeyboardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateProfileFragment_MembersInjector implements MembersInjector<CreateProfileFragment> {
  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<CreateProfileNavigationController> createProfileNavigationControllerProvider;

  private final Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider;

  public CreateProfileFragment_MembersInjector(Provider<KeyboardManager> keyboardManagerProvider,
      Provider<CreateProfileNavigationController> createProfileNavigationControllerProvider,
      Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider) {
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.createProfileNavigationControllerProvider = createProfileNavigationControllerProvider;
    this.errorDialogUiConfigFactoryProvider = errorDialogUiConfigFactoryProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * need not name this class.
   */
  public static MembersInjector<CreateProfileFragment> create(
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<CreateProfileNavigationController> createProfileNavigationControllerProvider,
      Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider) {
    return new CreateProfileFragment_MembersInjector(keyboardManagerProvider, createProfileNavigationControllerProvider, errorDialogUiConfigFactoryProvider);
  }

  @Override
  public void injectMembers(CreateProfileFragment instance) {
    // Fields are resolved and assigned in the order written here. If a get() throws, the fields
    // after it stay unassigned, while the ones before it keep their new values.
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectCreateProfileNavigationController(instance, createProfileNavigationControllerProvider.get());
    injectErrorDialogUiConfigFactory(instance, errorDialogUiConfigFactoryProvider.get());
  }

  public static void injectKeyboardManager(CreateProfileFragment instance,
      KeyboardManager keyboardManager) {
    // A plain field write with no null check: passing null leaves the fragment with a null
    // keyboardManager.
    instance.keyboardManager = keyboardManager;
  }

  public static void injectCreateProfileNavigationController(CreateProfileFragment instance,
      CreateProfileNavigationController createProfileNavigationController) {
    instance.createProfileNavigationController = createProfileNavigationController;
  }

  public static void injectErrorDialogUiConfigFactory(CreateProfileFragment instance,
      ErrorDialogUiConfigFactory errorDialogUiConfigFactory) {
    instance.errorDialogUiConfigFactory = errorDialogUiConfigFactory;
  }
}
