/*
 * Injects a FossNavigationController into LicensesMenuFragment for Dagger, pulling one value from
 * the stored provider per injectMembers call and assigning it through the static helper.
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
public final class LicensesMenuFragment_MembersInjector implements MembersInjector<LicensesMenuFragment> {
  private final Provider<FossNavigationController> navigationControllerProvider;

  public LicensesMenuFragment_MembersInjector(
      Provider<FossNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<LicensesMenuFragment> create(
      Provider<FossNavigationController> navigationControllerProvider) {
    return new LicensesMenuFragment_MembersInjector(navigationControllerProvider);
  }

  @Override
  public void injectMembers(LicensesMenuFragment instance) {
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  // Static so generated component code can assign the field with a value it already has, without
  // building an injector; the assignment is direct, so the field must stay visible from this
  // package.
  public static void injectNavigationController(LicensesMenuFragment instance,
      FossNavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
