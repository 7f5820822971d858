/*
 * Supplies AuthUiFragmentNavigator instances. Nine providers, one for each constructor argument,
 * are stored at construction. Each get call resolves them all and passes the values through
 * newInstance into the navigator constructor. Nothing is cached, so each get yields a separate
 * navigator built from whatever FragmentManager, DeeplinkData and CoroutineScope the providers
 * return at that moment. The constructor, create, get and newInstance share one parameter order,
 * which mirrors the navigator's constructor.
 */
package com.ralleria.android.neutron.auth.ui.internal;

import androidx.fragment.app.FragmentManager;

import com.ralleria.android.neutron.auth.ui.internal.roadblock.AuthRoadblockScreenSelector;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData;
import com.ralleria.android.neutron.modulesapi.mvpdpicker.MvpdPickerFragmentFactory;
import com.ralleria.android.neutron.modulesapi.skippableroadblock.SkippableRoadblockFragmentNavigator;
import com.ralleria.android.neutron.modulesapi.subscription.ChooseSubscriptionFragmentFactory;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AuthUiFragmentNavigator_Factory implements Factory<AuthUiFragmentNavigator> {
  /**
   * This factory holds only the provider, not a FragmentManager, so each navigator gets its
   * manager from a fresh provider call.
   */
  private final Provider<FragmentManager> managerProvider;

  private final Provider<DeeplinkData> deeplinkDataProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SkippableRoadblockFragmentNavigator> skippableRoadblockFragmentNavigatorProvider;

  private final Provider<AuthRoadblockScreenSelector> roadblockScreenSelectorProvider;

  private final Provider<ChooseSubscriptionFragmentFactory> chooseSubscriptionFragmentFactoryProvider;

  private final Provider<MvpdPickerFragmentFactory> mvpdPickerFragmentFactoryProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, but it still holds a Provider. Its
   * get returns the FeatureFlagValueProvider passed as the eighth argument.
   */
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  /**
   * Stores the providers as given, with no null checks. A missing provider fails only when get
   * calls it.
   */
  public AuthUiFragmentNavigator_Factory(Provider<FragmentManager> managerProvider,
      Provider<DeeplinkData> deeplinkDataProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SkippableRoadblockFragmentNavigator> skippableRoadblockFragmentNavigatorProvider,
      Provider<AuthRoadblockScreenSelector> roadblockScreenSelectorProvider,
      Provider<ChooseSubscriptionFragmentFactory> chooseSubscriptionFragmentFactoryProvider,
      Provider<MvpdPickerFragmentFactory> mvpdPickerFragmentFactoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.deeplinkDataProvider = deeplinkDataProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.skippableRoadblockFragmentNavigatorProvider = skippableRoadblockFragmentNavigatorProvider;
    this.roadblockScreenSelectorProvider = roadblockScreenSelectorProvider;
    this.chooseSubscriptionFragmentFactoryProvider = chooseSubscriptionFragmentFactoryProvider;
    this.mvpdPickerFragmentFactoryProvider = mvpdPickerFragmentFactoryProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
  }

  @Override
  public AuthUiFragmentNavigator get() {
    // Providers are called left to right, from managerProvider to
    // getAppConfigurationUseCaseProvider, on every call. If any one throws, no navigator is built.
    return newInstance(managerProvider.get(), deeplinkDataProvider.get(), coroutineScopeProvider.get(), skippableRoadblockFragmentNavigatorProvider.get(), roadblockScreenSelectorProvider.get(), chooseSubscriptionFragmentFactoryProvider.get(), mvpdPickerFragmentFactoryProvider.get(), featureFlagValueProvider.get(), getAppConfigurationUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with an identical parameter list. Any new dependency has
   * to be added here, in the constructor, in get and in newInstance.
   */
  public static AuthUiFragmentNavigator_Factory create(
      Provider<FragmentManager> managerProvider, Provider<DeeplinkData> deeplinkDataProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SkippableRoadblockFragmentNavigator> skippableRoadblockFragmentNavigatorProvider,
      Provider<AuthRoadblockScreenSelector> roadblockScreenSelectorProvider,
      Provider<ChooseSubscriptionFragmentFactory> chooseSubscriptionFragmentFactoryProvider,
      Provider<MvpdPickerFragmentFactory> mvpdPickerFragmentFactoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    return new AuthUiFragmentNavigator_Factory(managerProvider, deeplinkDataProvider, coroutineScopeProvider, skippableRoadblockFragmentNavigatorProvider, roadblockScreenSelectorProvider, chooseSubscriptionFragmentFactoryProvider, mvpdPickerFragmentFactoryProvider, featureFlagValueProvider, getAppConfigurationUseCaseProvider);
  }

  /**
   * Builds a navigator directly from resolved values and bypasses all providers. The arguments are
   * forwarded unchanged and in the same order to the AuthUiFragmentNavigator constructor.
   */
  public static AuthUiFragmentNavigator newInstance(FragmentManager manager,
      DeeplinkData deeplinkData, CoroutineScope coroutineScope,
      SkippableRoadblockFragmentNavigator skippableRoadblockFragmentNavigator,
      AuthRoadblockScreenSelector roadblockScreenSelector,
      ChooseSubscriptionFragmentFactory chooseSubscriptionFragmentFactory,
      MvpdPickerFragmentFactory mvpdPickerFragmentFactory,
      FeatureFlagValueProvider featureFlagValueProvider,
      GetAppConfigurationUseCase getAppConfigurationUseCase) {
    return new AuthUiFragmentNavigator(manager, deeplinkData, coroutineScope, skippableRoadblockFragmentNavigator, roadblockScreenSelector, chooseSubscriptionFragmentFactory, mvpdPickerFragmentFactory, featureFlagValueProvider, getAppConfigurationUseCase);
  }
}
