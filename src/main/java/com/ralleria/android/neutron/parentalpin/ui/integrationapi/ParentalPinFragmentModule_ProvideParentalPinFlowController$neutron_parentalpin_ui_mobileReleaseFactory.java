/*
 * Supplies a ParentalPinFlowController for a Fragment host, with ParentalPinFragmentModule doing
 * the construction. Construction only stores the module and six providers. get() asks each
 * provider for a value and hands them to the static provide method, which calls the module and
 * fails fast on null. Because this class holds no controller, every get() call repeats the whole
 * resolution and module call.
 */
package com.ralleria.android.neutron.parentalpin.ui.integrationapi;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent;
import com.ralleria.android.neutron.auth.usecase.parentalpin.getstatus.GetParentalPinStatusUseCase;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController;
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParentalPinFragmentModule_ProvideParentalPinFlowController$neutron_parentalpin_ui_mobileReleaseFactory implements Factory<ParentalPinFlowController> {
  /**
   * Module instance whose provide method creates the controller; the static helper needs it as the
   * receiver.
   */
  private final ParentalPinFragmentModule module;

  private final Provider<ParentalPinEventBus> parentalPinEventBusProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<GetParentalPinStatusUseCase> getParentalPinStatusUseCaseProvider;

  /**
   * Takes the place of the Activity used by the activity-side flow controller factory; it is
   * forwarded as is.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AndroidUiComponent> androidUiComponentProvider;

  public ParentalPinFragmentModule_ProvideParentalPinFlowController$neutron_parentalpin_ui_mobileReleaseFactory(
      ParentalPinFragmentModule module, Provider<ParentalPinEventBus> parentalPinEventBusProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<GetParentalPinStatusUseCase> getParentalPinStatusUseCaseProvider,
      Provider<Fragment> fragmentProvider,
      Provider<AndroidUiComponent> androidUiComponentProvider) {
    // Stores references only; providers stay unqueried until get().
    this.module = module;
    this.parentalPinEventBusProvider = parentalPinEventBusProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.getParentalPinStatusUseCaseProvider = getParentalPinStatusUseCaseProvider;
    this.fragmentProvider = fragmentProvider;
    this.androidUiComponentProvider = androidUiComponentProvider;
  }

  @Override
  public ParentalPinFlowController get() {
    // Arguments are evaluated left to right: event bus, fragment manager, feature flags, status
    // use case, fragment, then UI component. An exception from any provider stops the remaining
    // lookups.
    return provideParentalPinFlowController$neutron_parentalpin_ui_mobileRelease(module, parentalPinEventBusProvider.get(), fragmentManagerProvider.get(), featureFlagValueProvider.get(), getParentalPinStatusUseCaseProvider.get(), fragmentProvider.get(), androidUiComponentProvider.get());
  }

  /**
   * Static creation point that passes its seven arguments straight to the constructor.
   */
  public static ParentalPinFragmentModule_ProvideParentalPinFlowController$neutron_parentalpin_ui_mobileReleaseFactory create(
      ParentalPinFragmentModule module, Provider<ParentalPinEventBus> parentalPinEventBusProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<GetParentalPinStatusUseCase> getParentalPinStatusUseCaseProvider,
      Provider<Fragment> fragmentProvider,
      Provider<AndroidUiComponent> androidUiComponentProvider) {
    return new ParentalPinFragmentModule_ProvideParentalPinFlowController$neutron_parentalpin_ui_mobileReleaseFactory(module, parentalPinEventBusProvider, fragmentManagerProvider, featureFlagValueProvider, getParentalPinStatusUseCaseProvider, fragmentProvider, androidUiComponentProvider);
  }

  /**
   * Callable on its own with concrete values, so the module method can be exercised without any
   * providers.
   */
  public static ParentalPinFlowController provideParentalPinFlowController$neutron_parentalpin_ui_mobileRelease(
      ParentalPinFragmentModule instance, ParentalPinEventBus parentalPinEventBus,
      FragmentManager fragmentManager, FeatureFlagValueProvider featureFlagValueProvider,
      GetParentalPinStatusUseCase getParentalPinStatusUseCase, Fragment fragment,
      AndroidUiComponent androidUiComponent) {
    // Throws NullPointerException if the module returns null, so a missing controller is reported
    // at this point, not at its later use.
    return Preconditions.checkNotNullFromProvides(instance.provideParentalPinFlowController$neutron_parentalpin_ui_mobileRelease(parentalPinEventBus, fragmentManager, featureFlagValueProvider, getParentalPinStatusUseCase, fragment, androidUiComponent));
  }
}
