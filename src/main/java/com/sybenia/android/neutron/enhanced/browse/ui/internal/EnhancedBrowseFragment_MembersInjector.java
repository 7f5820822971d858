/*
 * Writes an EnhancedBrowseNavigationController into an EnhancedBrowseFragment for Dagger's members
 * injection. The Provider is stored at construction and not called there. injectMembers asks it
 * for a value on every call and hands that value to the static setter, which other code can also
 * call directly with a value it already has.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal;

import com.sybenia.android.neutron.enhanced.browse.internal.EnhancedBrowseNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnhancedBrowseFragment_MembersInjector implements MembersInjector<EnhancedBrowseFragment> {
  private final Provider<EnhancedBrowseNavigationController> enhancedBrowseNavigationControllerProvider;

  public EnhancedBrowseFragment_MembersInjector(
      Provider<EnhancedBrowseNavigationController> enhancedBrowseNavigationControllerProvider) {
    this.enhancedBrowseNavigationControllerProvider = enhancedBrowseNavigationControllerProvider;
  }

  public static MembersInjector<EnhancedBrowseFragment> create(
      Provider<EnhancedBrowseNavigationController> enhancedBrowseNavigationControllerProvider) {
    return new EnhancedBrowseFragment_MembersInjector(enhancedBrowseNavigationControllerProvider);
  }

  @Override
  public void injectMembers(EnhancedBrowseFragment instance) {
    // A fresh get on each injection means whether fragments share one controller depends on the
    // Provider's scope, not on this class.
    injectEnhancedBrowseNavigationController(instance, enhancedBrowseNavigationControllerProvider.get());
  }

  public static void injectEnhancedBrowseNavigationController(EnhancedBrowseFragment instance,
      EnhancedBrowseNavigationController enhancedBrowseNavigationController) {
    // The field is assigned directly with no setter, so it must stay visible to this package.
    instance.enhancedBrowseNavigationController = enhancedBrowseNavigationController;
  }
}
