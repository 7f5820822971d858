/*
 * Dagger members injector for EnhancedDetailsFragment. It holds one Provider per injected field,
 * and injectMembers asks each one for a value and writes it into the fragment: the navigation
 * controller first, then the accessibility utilities. The static setters are also called by the
 * MobileEnhancedDetailsFragment injector.
 */
package com.sybenia.android.neutron.enhanced.details.ui;

import com.sybenia.shared.android.util.accessibility.AccessibilityUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnhancedDetailsFragment_MembersInjector
    implements MembersInjector<EnhancedDetailsFragment> {
  private final Provider<EnhancedDetailsNavigationController> navigationControllerProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  public EnhancedDetailsFragment_MembersInjector(
      Provider<EnhancedDetailsNavigationController> navigationControllerProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
  }

  public static MembersInjector<EnhancedDetailsFragment> create(
      Provider<EnhancedDetailsNavigationController> navigationControllerProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider) {
    return new EnhancedDetailsFragment_MembersInjector(
        navigationControllerProvider, accessibilityUtilsProvider);
  }

  @Override
  public void injectMembers(EnhancedDetailsFragment instance) {
    // get is called on every injection, so whether two fragments share an instance depends on how
    // each Provider is bound.
    injectNavigationController(instance, navigationControllerProvider.get());
    injectAccessibilityUtils(instance, accessibilityUtilsProvider.get());
  }

  public static void injectNavigationController(
      EnhancedDetailsFragment instance, EnhancedDetailsNavigationController navigationController) {
    // The field is assigned directly, so it has to stay non-private and visible from this package.
    instance.navigationController = navigationController;
  }

  public static void injectAccessibilityUtils(
      EnhancedDetailsFragment instance, AccessibilityUtils accessibilityUtils) {
    instance.accessibilityUtils = accessibilityUtils;
  }
}
