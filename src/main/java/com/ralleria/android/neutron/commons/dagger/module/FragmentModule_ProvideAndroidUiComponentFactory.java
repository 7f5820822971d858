/*
 * Supplies an AndroidUiComponent for a fragment as a Dagger Factory. get() obtains the fragment
 * and an AndroidUiComponentFactory from its providers and passes both to
 * FragmentModule.provideAndroidUiComponent. It mirrors the activity-based factory for the same
 * type and differs only in taking a Fragment as the UI host.
 */
package com.ralleria.android.neutron.commons.dagger.module;

import androidx.fragment.app.Fragment;

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent;
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideAndroidUiComponentFactory implements Factory<AndroidUiComponent> {
  private final FragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AndroidUiComponentFactory> factoryProvider;

  public FragmentModule_ProvideAndroidUiComponentFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<AndroidUiComponentFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AndroidUiComponent get() {
    // fragmentProvider is read before factoryProvider on each call, and no component is cached.
    return provideAndroidUiComponent(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static FragmentModule_ProvideAndroidUiComponentFactory create(FragmentModule module,
      Provider<Fragment> fragmentProvider, Provider<AndroidUiComponentFactory> factoryProvider) {
    return new FragmentModule_ProvideAndroidUiComponentFactory(module, fragmentProvider, factoryProvider);
  }

  public static AndroidUiComponent provideAndroidUiComponent(FragmentModule instance,
      Fragment fragment, AndroidUiComponentFactory factory) {
    // A null from the module throws NullPointerException, which keeps the bound component
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidUiComponent(fragment, factory));
  }
}
