/*
 * Lets Dagger fill one field of a ManageDevicesFragment that already exists: the navigation
 * controller. create() wraps a Provider. injectMembers() then takes one controller from that
 * Provider and passes it to the static setter, which writes the field directly.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal.managedevices;

import com.ralleria.android.neutron.parentalpin.ui.internal.navigation.ManageDevicesNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageDevicesFragment_MembersInjector implements MembersInjector<ManageDevicesFragment> {
  /**
   * Queried again on each injectMembers call, so whether fragments share one controller depends on
   * how this Provider is scoped.
   */
  private final Provider<ManageDevicesNavigationController> manageDevicesNavigationControllerProvider;

  public ManageDevicesFragment_MembersInjector(
      Provider<ManageDevicesNavigationController> manageDevicesNavigationControllerProvider) {
    this.manageDevicesNavigationControllerProvider = manageDevicesNavigationControllerProvider;
  }

  public static MembersInjector<ManageDevicesFragment> create(
      Provider<ManageDevicesNavigationController> manageDevicesNavigationControllerProvider) {
    return new ManageDevicesFragment_MembersInjector(manageDevicesNavigationControllerProvider);
  }

  @Override
  public void injectMembers(ManageDevicesFragment instance) {
    // The fragment must already be constructed, since this only assigns a field and does not
    // create the fragment.
    injectManageDevicesNavigationController(instance, manageDevicesNavigationControllerProvider.get());
  }

  public static void injectManageDevicesNavigationController(
      ManageDevicesFragment instance,
      ManageDevicesNavigationController manageDevicesNavigationController) {
    // Direct field assignment, so the fragment's field has to stay visible to this package for
    // this to compile.
    instance.manageDevicesNavigationController = manageDevicesNavigationController;
  }
}
