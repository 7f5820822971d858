/*
 * Dagger members injector for DeviceListFragment that fills two fields of a fragment which already
 * exists: a SplashNavigator and a FeatureFlagValueProvider. injectMembers fetches each value from
 * the provider it was built with and hands it to the matching static helper. Each helper assigns
 * the field directly, so the fragment's fields must be visible to this package and the fragment
 * must be constructed before injection runs.
 */
package com.sybenia.android.neutron.deviceconcurrency.ui.internal;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.core.SplashNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceListFragment_MembersInjector implements MembersInjector<DeviceListFragment> {
  private final Provider<SplashNavigator> splashNavigatorProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public DeviceListFragment_MembersInjector(Provider<SplashNavigator> splashNavigatorProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.splashNavigatorProvider = splashNavigatorProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  public static MembersInjector<DeviceListFragment> create(
      Provider<SplashNavigator> splashNavigatorProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new DeviceListFragment_MembersInjector(splashNavigatorProvider, featureFlagValueProvider);
  }

  @Override
  public void injectMembers(DeviceListFragment instance) {
    // The splash navigator is always set before the feature flag provider, and every call to
    // injectMembers fetches fresh values from both providers.
    injectSplashNavigator(instance, splashNavigatorProvider.get());
    injectFeatureFlagValueProvider(instance, featureFlagValueProvider.get());
  }

  public static void injectSplashNavigator(DeviceListFragment instance,
      SplashNavigator splashNavigator) {
    instance.splashNavigator = splashNavigator;
  }

  public static void injectFeatureFlagValueProvider(DeviceListFragment instance,
      FeatureFlagValueProvider featureFlagValueProvider) {
    instance.featureFlagValueProvider = featureFlagValueProvider;
  }
}
