/*
 * Supplies an UpsellNavigator for fragment-level injection by delegating to
 * UpsellFragmentModule.provideUpsellNavigator. The two dependencies are read from their providers
 * at the moment get() runs, never at construction, and a null navigator from the module is
 * rejected.
 */
package com.sybenia.android.neutron.upsell.ui.dagger;

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent;
import com.ralleria.android.neutron.commons.utils.ScreenOrientationIntentFactory;
import com.ralleria.android.neutron.modulesapi.upsell.UpsellNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UpsellFragmentModule_ProvideUpsellNavigatorFactory implements Factory<UpsellNavigator> {
  // Fragment module instance that owns the provideUpsellNavigator logic used by get().
  private final UpsellFragmentModule module;

  private final Provider<AndroidUiComponent> androidUiComponentProvider;

  // Fetched lazily, so a provider that fails only surfaces when get() is called.
  private final Provider<ScreenOrientationIntentFactory> intentFactoryProvider;

  public UpsellFragmentModule_ProvideUpsellNavigatorFactory(UpsellFragmentModule module,
      Provider<AndroidUiComponent> androidUiComponentProvider,
      Provider<ScreenOrientationIntentFactory> intentFactoryProvider) {
    this.module = module;
    this.androidUiComponentProvider = androidUiComponentProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public UpsellNavigator get() {
    // Each invocation asks the module again; any sharing of navigators depends on the module or
    // the component's scoping.
    return provideUpsellNavigator(module, androidUiComponentProvider.get(), intentFactoryProvider.get());
  }

  // Used by the component wiring in place of the constructor; it behaves identically.
  public static UpsellFragmentModule_ProvideUpsellNavigatorFactory create(
      UpsellFragmentModule module, Provider<AndroidUiComponent> androidUiComponentProvider,
      Provider<ScreenOrientationIntentFactory> intentFactoryProvider) {
    return new UpsellFragmentModule_ProvideUpsellNavigatorFactory(module, androidUiComponentProvider, intentFactoryProvider);
  }

  // Static so callers that already hold resolved dependencies can bypass the Provider indirection.
  public static UpsellNavigator provideUpsellNavigator(UpsellFragmentModule instance,
      AndroidUiComponent androidUiComponent, ScreenOrientationIntentFactory intentFactory) {
    // A null return from the module raises NullPointerException here instead of leaking a null
    // navigator to injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideUpsellNavigator(androidUiComponent, intentFactory));
  }
}
