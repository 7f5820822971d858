/*
 * Adapts LegalSettingsFragmentModule.provideLegalDocumentNavigator to Dagger's Factory so the
 * graph can build a LegalSettingsNavigator from a fragment and its NavController, rather than from
 * an activity. The constructor or create stores the module and six providers. Each get() asks
 * every provider for a value and passes them with the module to the static
 * provideLegalDocumentNavigator. That method calls the module and rejects a null result through
 * Preconditions.checkNotNullFromProvides, which throws NullPointerException. Nothing is cached
 * here, so whether two get() calls share a navigator depends on the module and the providers.
 */
package com.ralleria.android.neutron.legal.settings.integrationapi;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponentFactory;
import com.ralleria.android.neutron.commons.navigation.URLNavigator;
import com.ralleria.android.neutron.legal.settings.internal.navigation.LegalSettingsIntentFactory;
import com.ralleria.android.neutron.modulesapi.foss.FossNavigator;
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalSettingsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegalSettingsFragmentModule_ProvideLegalDocumentNavigatorFactory implements Factory<LegalSettingsNavigator> {
  // The module whose method does the actual construction.
  private final LegalSettingsFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  // Supplies the NavController handed to the module next to the fragment.
  private final Provider<NavController> navControllerProvider;

  private final Provider<AndroidUiComponentFactory> androidUiComponentFactoryProvider;

  private final Provider<LegalSettingsIntentFactory> intentFactoryProvider;

  private final Provider<FossNavigator> fossNavigatorProvider;

  private final Provider<URLNavigator> urlNavigatorProvider;

  public LegalSettingsFragmentModule_ProvideLegalDocumentNavigatorFactory(
      LegalSettingsFragmentModule module, Provider<Fragment> fragmentProvider,
      Provider<NavController> navControllerProvider,
      Provider<AndroidUiComponentFactory> androidUiComponentFactoryProvider,
      Provider<LegalSettingsIntentFactory> intentFactoryProvider,
      Provider<FossNavigator> fossNavigatorProvider,
      Provider<URLNavigator> urlNavigatorProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.navControllerProvider = navControllerProvider;
    this.androidUiComponentFactoryProvider = androidUiComponentFactoryProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.fossNavigatorProvider = fossNavigatorProvider;
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  @Override
  public LegalSettingsNavigator get() {
    // Providers are resolved on each call in the order the module method expects: fragment,
    // NavController, UI component factory, intent factory, FossNavigator, URLNavigator.
    return provideLegalDocumentNavigator(module, fragmentProvider.get(), navControllerProvider.get(), androidUiComponentFactoryProvider.get(), intentFactoryProvider.get(), fossNavigatorProvider.get(), urlNavigatorProvider.get());
  }

  // Static equivalent of the constructor, taking the same module and providers.
  public static LegalSettingsFragmentModule_ProvideLegalDocumentNavigatorFactory create(
      LegalSettingsFragmentModule module, Provider<Fragment> fragmentProvider,
      Provider<NavController> navControllerProvider,
      Provider<AndroidUiComponentFactory> androidUiComponentFactoryProvider,
      Provider<LegalSettingsIntentFactory> intentFactoryProvider,
      Provider<FossNavigator> fossNavigatorProvider,
      Provider<URLNavigator> urlNavigatorProvider) {
    return new LegalSettingsFragmentModule_ProvideLegalDocumentNavigatorFactory(module, fragmentProvider, navControllerProvider, androidUiComponentFactoryProvider, intentFactoryProvider, fossNavigatorProvider, urlNavigatorProvider);
  }

  // Static so a caller holding plain values can build the navigator without a factory or
  // providers.
  public static LegalSettingsNavigator provideLegalDocumentNavigator(
      LegalSettingsFragmentModule instance, Fragment fragment, NavController navController,
      AndroidUiComponentFactory androidUiComponentFactory,
      LegalSettingsIntentFactory intentFactory, FossNavigator fossNavigator,
      URLNavigator urlNavigator) {
    // A null from the module fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLegalDocumentNavigator(fragment, navController, androidUiComponentFactory, intentFactory, fossNavigator, urlNavigator));
  }
}
