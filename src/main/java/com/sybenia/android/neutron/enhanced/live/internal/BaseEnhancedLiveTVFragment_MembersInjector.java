/*
 * Injects the navigation controller into a BaseEnhancedLiveTVFragment by writing it straight into
 * the fragment's enhancedLiveTvNavigationController field. injectMembers resolves the provider
 * once per call and delegates to the static setter. This means the field is only set after
 * injectMembers runs on that instance.
 */
package com.sybenia.android.neutron.enhanced.live.internal;

import com.sybenia.android.neutron.enhanced.live.internal.navigate.EnhancedLiveTvNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseEnhancedLiveTVFragment_MembersInjector implements MembersInjector<BaseEnhancedLiveTVFragment> {
  private final Provider<EnhancedLiveTvNavigationController> enhancedLiveTvNavigationControllerProvider;

  public BaseEnhancedLiveTVFragment_MembersInjector(
      Provider<EnhancedLiveTvNavigationController> enhancedLiveTvNavigationControllerProvider) {
    this.enhancedLiveTvNavigationControllerProvider = enhancedLiveTvNavigationControllerProvider;
  }

  public static MembersInjector<BaseEnhancedLiveTVFragment> create(
      Provider<EnhancedLiveTvNavigationController> enhancedLiveTvNavigationControllerProvider) {
    return new BaseEnhancedLiveTVFragment_MembersInjector(enhancedLiveTvNavigationControllerProvider);
  }

  @Override
  public void injectMembers(BaseEnhancedLiveTVFragment instance) {
    // A controller is fetched from the provider on every injection, so each fragment instance gets
    // whatever the provider returns at that time.
    injectEnhancedLiveTvNavigationController(instance, enhancedLiveTvNavigationControllerProvider.get());
  }

  /**
   * A direct field write with no null check, usable without a provider when an instance is already
   * at hand.
   */
  public static void injectEnhancedLiveTvNavigationController(BaseEnhancedLiveTVFragment instance,
      EnhancedLiveTvNavigationController enhancedLiveTvNavigationController) {
    instance.enhancedLiveTvNavigationController = enhancedLiveTvNavigationController;
  }
}
