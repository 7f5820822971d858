/*
 * Supplies Dagger with a ParentalPinFlowController built for an Activity, delegating the real
 * construction to ParentalPinActivityModule. The constructor only stores the module and six
 * providers. Each get() call pulls one value from every provider and passes them, with the module,
 * to the static provide method. That method calls the module and rejects a null result. This class
 * keeps no controller between calls, so every get() resolves all six dependencies again and asks
 * the module again.
 */
package com.ralleria.android.neutron.parentalpin.ui.integrationapi;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent;
import com.ralleria.android.neutron.auth.usecase.parentalpin.getstatus.GetParentalPinStatusUseCase;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController;
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParentalPinActivityModule_ProvideParentalPinFlowController$neutron_parentalpin_ui_mobileReleaseFactory implements Factory<ParentalPinFlowController> {
  /**
   * Module whose instance method builds the controller; kept so the static helper can be given an
   * object to call it on.
   */
  private final ParentalPinActivityModule module;

  private final Provider<ParentalPinEventBus> parentalPinEventBusProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<GetParentalPinStatusUseCase> getParentalPinStatusUseCaseProvider;

  /**
   * The Activity is the only input that differs from the fragment-side flow controller factory,
   * where a Fragment takes its place; here it is passed to the module untouched.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<AndroidUiComponent> androidUiComponentProvider;

  public ParentalPinActivityModule_ProvideParentalPinFlowController$neutron_parentalpin_ui_mobileReleaseFactory(
      ParentalPinActivityModule module, Provider<ParentalPinEventBus> parentalPinEventBusProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<GetParentalPinStatusUseCase> getParentalPinStatusUseCaseProvider,
      Provider<Activity> activityProvider,
      Provider<AndroidUiComponent> androidUiComponentProvider) {
    // Only references are stored; no provider is queried yet, so nothing is resolved until get()
    // runs.
    this.module = module;
    this.parentalPinEventBusProvider = parentalPinEventBusProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.getParentalPinStatusUseCaseProvider = getParentalPinStatusUseCaseProvider;
    this.activityProvider = activityProvider;
    this.androidUiComponentProvider = androidUiComponentProvider;
  }

  @Override
  public ParentalPinFlowController get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: event bus,
    // fragment manager, feature flags, status use case, activity, UI component. If one throws, the
    // later ones are never queried.
    return provideParentalPinFlowController$neutron_parentalpin_ui_mobileRelease(module, parentalPinEventBusProvider.get(), fragmentManagerProvider.get(), featureFlagValueProvider.get(), getParentalPinStatusUseCaseProvider.get(), activityProvider.get(), androidUiComponentProvider.get());
  }

  /**
   * Static alternative to the constructor that forwards all seven arguments unchanged.
   */
  public static ParentalPinActivityModule_ProvideParentalPinFlowController$neutron_parentalpin_ui_mobileReleaseFactory create(
      ParentalPinActivityModule module, Provider<ParentalPinEventBus> parentalPinEventBusProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<GetParentalPinStatusUseCase> getParentalPinStatusUseCaseProvider,
      Provider<Activity> activityProvider,
      Provider<AndroidUiComponent> androidUiComponentProvider) {
    return new ParentalPinActivityModule_ProvideParentalPinFlowController$neutron_parentalpin_ui_mobileReleaseFactory(module, parentalPinEventBusProvider, fragmentManagerProvider, featureFlagValueProvider, getParentalPinStatusUseCaseProvider, activityProvider, androidUiComponentProvider);
  }

  /**
   * Can be called directly with ready-made values, skipping the providers entirely, which makes
   * the module call usable without a provider graph.
   */
  public static ParentalPinFlowController provideParentalPinFlowController$neutron_parentalpin_ui_mobileRelease(
      ParentalPinActivityModule instance, ParentalPinEventBus parentalPinEventBus,
      FragmentManager fragmentManager, FeatureFlagValueProvider featureFlagValueProvider,
      GetParentalPinStatusUseCase getParentalPinStatusUseCase, Activity activity,
      AndroidUiComponent androidUiComponent) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing controller fails here rather than wherever it would later be used.
    return Preconditions.checkNotNullFromProvides(instance.provideParentalPinFlowController$neutron_parentalpin_ui_mobileRelease(parentalPinEventBus, fragmentManager, featureFlagValueProvider, getParentalPinStatusUseCase, activity, androidUiComponent));
  }
}
