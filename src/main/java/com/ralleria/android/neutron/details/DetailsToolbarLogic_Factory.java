/*
 * Creates DetailsToolbarLogic objects for Dagger from five Providers: a cast button initializer,
 * the Fragment, the AppCompatActivity, a feature flag value source and a CoroutineScope. get()
 * resolves each Provider in that order and passes the results to newInstance(), which runs the
 * DetailsToolbarLogic constructor, so each get() yields a new object. create() is a static
 * alternative to the constructor, and newInstance() serves callers that already hold the values.
 */
package com.ralleria.android.neutron.details;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonInitializer;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DetailsToolbarLogic_Factory implements Factory<DetailsToolbarLogic> {
  private final Provider<CastButtonInitializer> castButtonInitializerProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Despite its name this field holds the Provider wrapper; featureFlagValueProvider.get() returns
   * one FeatureFlagValueProvider.
   */
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public DetailsToolbarLogic_Factory(Provider<CastButtonInitializer> castButtonInitializerProvider,
      Provider<Fragment> fragmentProvider, Provider<AppCompatActivity> activityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.castButtonInitializerProvider = castButtonInitializerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public DetailsToolbarLogic get() {
    // Java evaluates these arguments left to right, so the Fragment is obtained before the
    // activity. A Provider that throws stops the build before the later Providers run.
    return newInstance(castButtonInitializerProvider.get(), fragmentProvider.get(), activityProvider.get(), featureFlagValueProvider.get(), coroutineScopeProvider.get());
  }

  public static DetailsToolbarLogic_Factory create(
      Provider<CastButtonInitializer> castButtonInitializerProvider,
      Provider<Fragment> fragmentProvider, Provider<AppCompatActivity> activityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new DetailsToolbarLogic_Factory(castButtonInitializerProvider, fragmentProvider, activityProvider, featureFlagValueProvider, coroutineScopeProvider);
  }

  public static DetailsToolbarLogic newInstance(CastButtonInitializer castButtonInitializer,
      Fragment fragment, AppCompatActivity activity, FeatureFlagValueProvider featureFlagValueProvider,
      CoroutineScope coroutineScope) {
    return new DetailsToolbarLogic(castButtonInitializer, fragment, activity, featureFlagValueProvider, coroutineScope);
  }
}
