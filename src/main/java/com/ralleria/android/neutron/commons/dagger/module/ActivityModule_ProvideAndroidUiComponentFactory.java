/*
 * Supplies an AndroidUiComponent as a Dagger Factory. get() pulls an activity and an
 * AndroidUiComponentFactory from the stored providers and hands both to
 * ActivityModule.provideAndroidUiComponent through the static helper. The constructor resolves
 * nothing, so neither provider is queried until the first get().
 */
package com.ralleria.android.neutron.commons.dagger.module;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent;
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAndroidUiComponentFactory implements Factory<AndroidUiComponent> {
  private final ActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<AndroidUiComponentFactory> factoryProvider;

  public ActivityModule_ProvideAndroidUiComponentFactory(ActivityModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<AndroidUiComponentFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AndroidUiComponent get() {
    // Both providers are queried on every call, the activity first because Java evaluates
    // arguments left to right, and nothing is cached here.
    return provideAndroidUiComponent(module, activityProvider.get(), factoryProvider.get());
  }

  public static ActivityModule_ProvideAndroidUiComponentFactory create(ActivityModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<AndroidUiComponentFactory> factoryProvider) {
    return new ActivityModule_ProvideAndroidUiComponentFactory(module, activityProvider, factoryProvider);
  }

  public static AndroidUiComponent provideAndroidUiComponent(ActivityModule instance,
      FragmentActivity activity, AndroidUiComponentFactory factory) {
    // A null result from the module throws NullPointerException instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidUiComponent(activity, factory));
  }
}
