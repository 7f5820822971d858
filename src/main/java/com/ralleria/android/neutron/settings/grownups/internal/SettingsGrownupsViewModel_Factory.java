/*
 * Builds SettingsGrownupsViewModel objects for the Dagger graph from eight dependencies. One
 * Provider is kept per constructor parameter. get() calls each provider once per call and forwards
 * the results in order to newInstance, which calls the constructor. Each get() therefore yields a
 * new view model, and how the dependencies are shared is decided by the providers. create wraps
 * providers, and newInstance accepts ready instances.
 */
package com.ralleria.android.neutron.settings.grownups.internal;

import com.sybenia.android.neutron.legal.viewmodels.LegalSettingsViewModel;
import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.dialog.internal.DialogEventBusEmitter;
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalItemsVisibilityConfig;
import com.ralleria.android.neutron.settings.grownups.internal.support.CustomerSupportItemsVisibilityConfig;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so get() is the method the graph calls for each request.
 */
public final class SettingsGrownupsViewModel_Factory implements Factory<SettingsGrownupsViewModel> {
  private final Provider<AppLocalConfig> appLocalConfigProvider;

  private final Provider<LegalItemsVisibilityConfig> legalItemsVisibilityConfigProvider;

  private final Provider<CustomerSupportItemsVisibilityConfig> customerSupportItemsVisibilityConfigProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<NavIdParamUpdater> navigationUpdaterProvider;

  /**
   * Supplies another view model, the legal settings one, which this view model receives as an
   * ordinary constructor argument.
   */
  private final Provider<LegalSettingsViewModel> legalSettingsViewModelProvider;

  private final Provider<DialogEventBusEmitter> dialogEventEmitterProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  /**
   * Stores all eight providers without calling any, so nothing is resolved until get() runs.
   */
  public SettingsGrownupsViewModel_Factory(Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<LegalItemsVisibilityConfig> legalItemsVisibilityConfigProvider,
      Provider<CustomerSupportItemsVisibilityConfig> customerSupportItemsVisibilityConfigProvider,
      Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navigationUpdaterProvider,
      Provider<LegalSettingsViewModel> legalSettingsViewModelProvider,
      Provider<DialogEventBusEmitter> dialogEventEmitterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.appLocalConfigProvider = appLocalConfigProvider;
    this.legalItemsVisibilityConfigProvider = legalItemsVisibilityConfigProvider;
    this.customerSupportItemsVisibilityConfigProvider = customerSupportItemsVisibilityConfigProvider;
    this.trackerProvider = trackerProvider;
    this.navigationUpdaterProvider = navigationUpdaterProvider;
    this.legalSettingsViewModelProvider = legalSettingsViewModelProvider;
    this.dialogEventEmitterProvider = dialogEventEmitterProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public SettingsGrownupsViewModel get() {
    // Each provider is called once per get(), in field order. The argument order must match
    // newInstance exactly, because several parameters differ only by position.
    return newInstance(appLocalConfigProvider.get(), legalItemsVisibilityConfigProvider.get(), customerSupportItemsVisibilityConfigProvider.get(), trackerProvider.get(), navigationUpdaterProvider.get(), legalSettingsViewModelProvider.get(), dialogEventEmitterProvider.get(), navigationClickedReporterProvider.get());
  }

  /**
   * A static counterpart of the constructor that takes the same eight providers in the same order.
   */
  public static SettingsGrownupsViewModel_Factory create(
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<LegalItemsVisibilityConfig> legalItemsVisibilityConfigProvider,
      Provider<CustomerSupportItemsVisibilityConfig> customerSupportItemsVisibilityConfigProvider,
      Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navigationUpdaterProvider,
      Provider<LegalSettingsViewModel> legalSettingsViewModelProvider,
      Provider<DialogEventBusEmitter> dialogEventEmitterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new SettingsGrownupsViewModel_Factory(appLocalConfigProvider, legalItemsVisibilityConfigProvider, customerSupportItemsVisibilityConfigProvider, trackerProvider, navigationUpdaterProvider, legalSettingsViewModelProvider, dialogEventEmitterProvider, navigationClickedReporterProvider);
  }

  /**
   * Builds a view model from instances already in hand, skipping the providers.
   */
  public static SettingsGrownupsViewModel newInstance(AppLocalConfig appLocalConfig,
      LegalItemsVisibilityConfig legalItemsVisibilityConfig,
      CustomerSupportItemsVisibilityConfig customerSupportItemsVisibilityConfig, Tracker tracker,
      NavIdParamUpdater navigationUpdater, LegalSettingsViewModel legalSettingsViewModel,
      DialogEventBusEmitter dialogEventEmitter,
      NavigationClickedReporter navigationClickedReporter) {
    // The arguments pass unchanged into the constructor in the order received.
    return new SettingsGrownupsViewModel(appLocalConfig, legalItemsVisibilityConfig, customerSupportItemsVisibilityConfig, tracker, navigationUpdater, legalSettingsViewModel, dialogEventEmitter, navigationClickedReporter);
  }
}
