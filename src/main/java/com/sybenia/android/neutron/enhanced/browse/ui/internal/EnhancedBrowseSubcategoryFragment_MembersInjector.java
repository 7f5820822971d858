/*
 * Fills the navigation-controller field of an EnhancedBrowseSubcategoryFragment during Dagger
 * members injection. The constructor or the static create only stores the Provider. Each
 * injectMembers call reads one controller from it and passes that value to the static inject
 * method, which performs the plain field assignment and can be called on its own.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal;

import com.sybenia.android.neutron.enhanced.browse.internal.EnhancedBrowseNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnhancedBrowseSubcategoryFragment_MembersInjector implements MembersInjector<EnhancedBrowseSubcategoryFragment> {
  private final Provider<EnhancedBrowseNavigationController> enhancedBrowseNavigationControllerProvider;

  public EnhancedBrowseSubcategoryFragment_MembersInjector(
      Provider<EnhancedBrowseNavigationController> enhancedBrowseNavigationControllerProvider) {
    this.enhancedBrowseNavigationControllerProvider = enhancedBrowseNavigationControllerProvider;
  }

  public static MembersInjector<EnhancedBrowseSubcategoryFragment> create(
      Provider<EnhancedBrowseNavigationController> enhancedBrowseNavigationControllerProvider) {
    return new EnhancedBrowseSubcategoryFragment_MembersInjector(enhancedBrowseNavigationControllerProvider);
  }

  @Override
  public void injectMembers(EnhancedBrowseSubcategoryFragment instance) {
    // The controller is fetched anew for every injected fragment; sharing between fragments
    // follows from the Provider's scope.
    injectEnhancedBrowseNavigationController(instance, enhancedBrowseNavigationControllerProvider.get());
  }

  public static void injectEnhancedBrowseNavigationController(
      EnhancedBrowseSubcategoryFragment instance,
      EnhancedBrowseNavigationController enhancedBrowseNavigationController) {
    // This is a direct field write, so the target field cannot be private, and a null argument is
    // stored without any check.
    instance.enhancedBrowseNavigationController = enhancedBrowseNavigationController;
  }
}
