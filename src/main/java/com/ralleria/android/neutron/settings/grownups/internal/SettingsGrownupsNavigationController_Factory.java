/*
 * Builds SettingsGrownupsNavigationController objects for the Dagger graph from nine dependencies.
 * Each dependency is held as a Provider. get() calls every provider once per call and passes the
 * results, in constructor order, to newInstance. As a result, each get() returns a new controller,
 * and whether its dependencies are shared depends only on how the providers were bound. create
 * wraps a set of providers, while newInstance takes ready instances directly.
 */
package com.ralleria.android.neutron.settings.grownups.internal;

import androidx.fragment.app.Fragment;

import com.sybenia.android.neutron.legal.reporting.LegalDocumentReporter;
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent;
import com.ralleria.android.neutron.customerservice.integrationapi.CustomerSupportController;
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController;
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalSettingsNavigator;
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigator;
import com.ralleria.android.neutron.settings.grownups.internal.support.HelpshiftNavigationController;
import com.quadafen.android.cmp.ConsentManagement;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Dagger Factory, so the graph calls get() whenever it needs a controller.
 */
public final class SettingsGrownupsNavigationController_Factory implements Factory<SettingsGrownupsNavigationController> {
  /**
   * The fragment comes through a provider like every other dependency, so the controller uses
   * whatever fragment the graph supplies at get() time.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ContentNavigationController> contentNavigationControllerProvider;

  private final Provider<AndroidUiComponent> androidUiComponentProvider;

  private final Provider<CustomerSupportController> customerSupportControllerProvider;

  private final Provider<ConsentManagement> consentManagementProvider;

  private final Provider<HelpshiftNavigationController> helpshiftNavigationControllerProvider;

  private final Provider<LegalSettingsNavigator> legalSettingsNavigatorProvider;

  private final Provider<ProfilesNavigator> profilesNavigatorProvider;

  private final Provider<LegalDocumentReporter> legalDocumentReporterProvider;

  /**
   * Only stores the providers without calling any of them, so no dependency is resolved until
   * get() runs.
   */
  public SettingsGrownupsNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<ContentNavigationController> contentNavigationControllerProvider,
      Provider<AndroidUiComponent> androidUiComponentProvider,
      Provider<CustomerSupportController> customerSupportControllerProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<HelpshiftNavigationController> helpshiftNavigationControllerProvider,
      Provider<LegalSettingsNavigator> legalSettingsNavigatorProvider,
      Provider<ProfilesNavigator> profilesNavigatorProvider,
      Provider<LegalDocumentReporter> legalDocumentReporterProvider) {
    this.fragmentProvider = fragmentProvider;
    this.contentNavigationControllerProvider = contentNavigationControllerProvider;
    this.androidUiComponentProvider = androidUiComponentProvider;
    this.customerSupportControllerProvider = customerSupportControllerProvider;
    this.consentManagementProvider = consentManagementProvider;
    this.helpshiftNavigationControllerProvider = helpshiftNavigationControllerProvider;
    this.legalSettingsNavigatorProvider = legalSettingsNavigatorProvider;
    this.profilesNavigatorProvider = profilesNavigatorProvider;
    this.legalDocumentReporterProvider = legalDocumentReporterProvider;
  }

  @Override
  public SettingsGrownupsNavigationController get() {
    // The providers are called in field order, and their results must line up position by position
    // with newInstance's parameters. Reordering either side would pass a value into the wrong
    // slot, or fail to compile where the types differ.
    return newInstance(fragmentProvider.get(), contentNavigationControllerProvider.get(), androidUiComponentProvider.get(), customerSupportControllerProvider.get(), consentManagementProvider.get(), helpshiftNavigationControllerProvider.get(), legalSettingsNavigatorProvider.get(), profilesNavigatorProvider.get(), legalDocumentReporterProvider.get());
  }

  /**
   * A static entry point that matches the constructor one to one, used where the factory is wired
   * from providers.
   */
  public static SettingsGrownupsNavigationController_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<ContentNavigationController> contentNavigationControllerProvider,
      Provider<AndroidUiComponent> androidUiComponentProvider,
      Provider<CustomerSupportController> customerSupportControllerProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<HelpshiftNavigationController> helpshiftNavigationControllerProvider,
      Provider<LegalSettingsNavigator> legalSettingsNavigatorProvider,
      Provider<ProfilesNavigator> profilesNavigatorProvider,
      Provider<LegalDocumentReporter> legalDocumentReporterProvider) {
    return new SettingsGrownupsNavigationController_Factory(fragmentProvider, contentNavigationControllerProvider, androidUiComponentProvider, customerSupportControllerProvider, consentManagementProvider, helpshiftNavigationControllerProvider, legalSettingsNavigatorProvider, profilesNavigatorProvider, legalDocumentReporterProvider);
  }

  /**
   * Builds a controller from instances already in hand, skipping the providers. It is the single
   * place where the controller's constructor is called.
   */
  public static SettingsGrownupsNavigationController newInstance(Fragment fragment,
      ContentNavigationController contentNavigationController,
      AndroidUiComponent androidUiComponent,
      CustomerSupportController customerSupportController, ConsentManagement consentManagement,
      HelpshiftNavigationController helpshiftNavigationController,
      LegalSettingsNavigator legalSettingsNavigator, ProfilesNavigator profilesNavigator,
      LegalDocumentReporter legalDocumentReporter) {
    // The arguments go straight into the controller's constructor in the order received.
    return new SettingsGrownupsNavigationController(fragment, contentNavigationController, androidUiComponent, customerSupportController, consentManagement, helpshiftNavigationController, legalSettingsNavigator, profilesNavigator, legalDocumentReporter);
  }
}
