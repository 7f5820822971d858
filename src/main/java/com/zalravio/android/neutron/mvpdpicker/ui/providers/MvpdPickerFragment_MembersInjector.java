/*
 * Fills the two controller fields of an MvpdPickerFragment from providers. injectMembers calls
 * each provider's get once per call and writes the results straight into the fragment's fields,
 * the login flow controller first and then the navigation controller. The static inject methods
 * can also be called on their own with values obtained elsewhere.
 */
package com.zalravio.android.neutron.mvpdpicker.ui.providers;

import com.zalravio.android.neutron.mvpdpicker.providers.MvpdProvidersNavigationController;
import com.zalravio.android.neutron.mvpdpicker.ui.login.MvpdPickerLoginFlowController;
import com.ralleria.android.neutron.commons.dagger.WithFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpdPickerFragment_MembersInjector implements MembersInjector<MvpdPickerFragment> {
  private final Provider<MvpdPickerLoginFlowController> mvpdLoginFlowControllerProvider;

  private final Provider<MvpdProvidersNavigationController> mvpdPickerNavigationControllerProvider;

  public MvpdPickerFragment_MembersInjector(
      Provider<MvpdPickerLoginFlowController> mvpdLoginFlowControllerProvider,
      Provider<MvpdProvidersNavigationController> mvpdPickerNavigationControllerProvider) {
    this.mvpdLoginFlowControllerProvider = mvpdLoginFlowControllerProvider;
    this.mvpdPickerNavigationControllerProvider = mvpdPickerNavigationControllerProvider;
  }

  /**
   * Does the same as the constructor; the providers are kept and not asked for anything until
   * injectMembers runs.
   */
  public static MembersInjector<MvpdPickerFragment> create(
      Provider<MvpdPickerLoginFlowController> mvpdLoginFlowControllerProvider,
      Provider<MvpdProvidersNavigationController> mvpdPickerNavigationControllerProvider) {
    return new MvpdPickerFragment_MembersInjector(mvpdLoginFlowControllerProvider, mvpdPickerNavigationControllerProvider);
  }

  @Override
  public void injectMembers(MvpdPickerFragment instance) {
    // A new value is requested from each provider on every injection, so whether a fragment
    // receives a shared controller depends on that provider.
    injectMvpdLoginFlowController(instance, mvpdLoginFlowControllerProvider.get());
    injectMvpdPickerNavigationController(instance, mvpdPickerNavigationControllerProvider.get());
  }

  @WithFragment
  public static void injectMvpdLoginFlowController(MvpdPickerFragment instance,
      MvpdPickerLoginFlowController mvpdLoginFlowController) {
    // Direct field assignment, so the fragment's field must be visible from this package.
    instance.mvpdLoginFlowController = mvpdLoginFlowController;
  }

  public static void injectMvpdPickerNavigationController(MvpdPickerFragment instance,
      MvpdProvidersNavigationController mvpdPickerNavigationController) {
    instance.mvpdPickerNavigationController = mvpdPickerNavigationController;
  }
}
