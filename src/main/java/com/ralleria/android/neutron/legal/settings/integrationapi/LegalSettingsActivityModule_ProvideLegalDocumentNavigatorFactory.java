/*
 * Adapts LegalSettingsActivityModule.provideLegalDocumentNavigator to Dagger's Factory so the
 * graph can build a LegalSettingsNavigator for an activity. The constructor or create stores the
 * module and five providers. Each get() asks every provider for a value and passes them with the
 * module to the static provideLegalDocumentNavigator. That method calls the module and rejects a
 * null result through Preconditions.checkNotNullFromProvides, which throws NullPointerException.
 * Nothing is cached here, so whether two get() calls share a navigator depends on the module and
 * the providers.
 */
package com.ralleria.android.neutron.legal.settings.integrationapi;

import androidx.fragment.app.FragmentActivity;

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
public final class LegalSettingsActivityModule_ProvideLegalDocumentNavigatorFactory implements Factory<LegalSettingsNavigator> {
  // The module whose method does the actual construction.
  private final LegalSettingsActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<AndroidUiComponentFactory> androidUiComponentFactoryProvider;

  private final Provider<LegalSettingsIntentFactory> intentFactoryProvider;

  private final Provider<FossNavigator> fossNavigatorProvider;

  private final Provider<URLNavigator> urlNavigatorProvider;

  public LegalSettingsActivityModule_ProvideLegalDocumentNavigatorFactory(
      LegalSettingsActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<AndroidUiComponentFactory> androidUiComponentFactoryProvider,
      Provider<LegalSettingsIntentFactory> intentFactoryProvider,
      Provider<FossNavigator> fossNavigatorProvider,
      Provider<URLNavigator> urlNavigatorProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.androidUiComponentFactoryProvider = androidUiComponentFactoryProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.fossNavigatorProvider = fossNavigatorProvider;
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  @Override
  public LegalSettingsNavigator get() {
    // Providers are resolved on each call, not at construction, so every get() sees whatever the
    // providers supply at that moment.
    return provideLegalDocumentNavigator(module, activityProvider.get(), androidUiComponentFactoryProvider.get(), intentFactoryProvider.get(), fossNavigatorProvider.get(), urlNavigatorProvider.get());
  }

  // Static equivalent of the constructor, taking the same module and providers.
  public static LegalSettingsActivityModule_ProvideLegalDocumentNavigatorFactory create(
      LegalSettingsActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<AndroidUiComponentFactory> androidUiComponentFactoryProvider,
      Provider<LegalSettingsIntentFactory> intentFactoryProvider,
      Provider<FossNavigator> fossNavigatorProvider,
      Provider<URLNavigator> urlNavigatorProvider) {
    return new LegalSettingsActivityModule_ProvideLegalDocumentNavigatorFactory(module, activityProvider, androidUiComponentFactoryProvider, intentFactoryProvider, fossNavigatorProvider, urlNavigatorProvider);
  }

  // Static so a caller holding plain values can build the navigator without a factory or
  // providers.
  public static LegalSettingsNavigator provideLegalDocumentNavigator(
      LegalSettingsActivityModule instance, FragmentActivity activity,
      AndroidUiComponentFactory androidUiComponentFactory,
      LegalSettingsIntentFactory intentFactory, FossNavigator fossNavigator,
      URLNavigator urlNavigator) {
    // A null from the module fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLegalDocumentNavigator(activity, androidUiComponentFactory, intentFactory, fossNavigator, urlNavigator));
  }
}
