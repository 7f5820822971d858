/*
 * Fills the two injected fields of an EnhancedSearchFragment, detailsNavigator and
 * keyboardManager, with values from Dagger providers. injectMembers resolves both providers, the
 * details navigator first, and assigns each value through a static helper that writes the field
 * directly. Because of that direct write, both fields must be accessible from this package.
 */
package com.sybenia.android.neutron.enhanced.search.ui;

import com.sybenia.shared.android.ui.keyboard.KeyboardManager;
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnhancedSearchFragment_MembersInjector implements MembersInjector<EnhancedSearchFragment> {
  private final Provider<DetailsNavigator> detailsNavigatorProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  public EnhancedSearchFragment_MembersInjector(Provider<DetailsNavigator> detailsNavigatorProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    this.detailsNavigatorProvider = detailsNavigatorProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  public static MembersInjector<EnhancedSearchFragment> create(
      Provider<DetailsNavigator> detailsNavigatorProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new EnhancedSearchFragment_MembersInjector(detailsNavigatorProvider, keyboardManagerProvider);
  }

  @Override
  public void injectMembers(EnhancedSearchFragment instance) {
    // Calling injectMembers again replaces both fields with fresh provider results.
    injectDetailsNavigator(instance, detailsNavigatorProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  public static void injectDetailsNavigator(EnhancedSearchFragment instance,
      DetailsNavigator detailsNavigator) {
    // Assigns without a null check, so a null argument leaves the field null.
    instance.detailsNavigator = detailsNavigator;
  }

  public static void injectKeyboardManager(EnhancedSearchFragment instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }
}
