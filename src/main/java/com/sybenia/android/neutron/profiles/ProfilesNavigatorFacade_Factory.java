/*
 * Builds ProfilesNavigatorFacade for Dagger from a feature flag value provider and two
 * ProfilesNavigator implementations, one for framework UI and one for Compose UI. get resolves the
 * flag provider immediately. Each navigator provider is wrapped with DoubleCheck.lazy, so the
 * facade receives Lazy handles instead of navigators that are already built.
 */
package com.sybenia.android.neutron.profiles;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigator;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilesNavigatorFacade_Factory implements Factory<ProfilesNavigatorFacade> {
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  /**
   * Both navigator providers have the same ProfilesNavigator type. If the two are passed in
   * swapped positions, the code still compiles, so their order must be kept by hand.
   */
  private final Provider<ProfilesNavigator> frameworkUiProfilesNavigatorProvider;

  private final Provider<ProfilesNavigator> composeUiProfilesNavigatorProvider;

  public ProfilesNavigatorFacade_Factory(
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<ProfilesNavigator> frameworkUiProfilesNavigatorProvider,
      Provider<ProfilesNavigator> composeUiProfilesNavigatorProvider) {
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.frameworkUiProfilesNavigatorProvider = frameworkUiProfilesNavigatorProvider;
    this.composeUiProfilesNavigatorProvider = composeUiProfilesNavigatorProvider;
  }

  @Override
  public ProfilesNavigatorFacade get() {
    // Through DoubleCheck.lazy, neither navigator is created when the facade is built. Each is
    // taken from its provider at most once, on the first Lazy.get, and the same instance is
    // returned after that. Every call to get makes a fresh pair of Lazy handles.
    return newInstance(featureFlagValueProvider.get(), DoubleCheck.lazy(frameworkUiProfilesNavigatorProvider), DoubleCheck.lazy(composeUiProfilesNavigatorProvider));
  }

  public static ProfilesNavigatorFacade_Factory create(
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<ProfilesNavigator> frameworkUiProfilesNavigatorProvider,
      Provider<ProfilesNavigator> composeUiProfilesNavigatorProvider) {
    return new ProfilesNavigatorFacade_Factory(featureFlagValueProvider, frameworkUiProfilesNavigatorProvider, composeUiProfilesNavigatorProvider);
  }

  public static ProfilesNavigatorFacade newInstance(FeatureFlagValueProvider featureFlagValueProvider,
      Lazy<ProfilesNavigator> frameworkUiProfilesNavigator,
      Lazy<ProfilesNavigator> composeUiProfilesNavigator) {
    return new ProfilesNavigatorFacade(featureFlagValueProvider, frameworkUiProfilesNavigator, composeUiProfilesNavigator);
  }
}
