/*
 * Dagger members injector for LicenseFragment: it holds a provider of FossNavigationController
 * and, on each injectMembers call, takes one value from it and writes it into the fragment's
 * navigationController field.
 */
package com.ralleria.android.neutron.foss.ui.internal;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LicenseFragment_MembersInjector implements MembersInjector<LicenseFragment> {
  private final Provider<FossNavigationController> navigationControllerProvider;

  public LicenseFragment_MembersInjector(
      Provider<FossNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<LicenseFragment> create(
      Provider<FossNavigationController> navigationControllerProvider) {
    return new LicenseFragment_MembersInjector(navigationControllerProvider);
  }

  @Override
  public void injectMembers(LicenseFragment instance) {
    // The provider is queried on every call, so each injected fragment receives whatever that
    // provider hands out at that moment.
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  public static void injectNavigationController(LicenseFragment instance,
      FossNavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
