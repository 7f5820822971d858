/*
 * Builds LegalTextReporter objects from two providers, one for a NavIdParamUpdater and one for a
 * navigation click reporter. get() resolves both on each call and routes them through newInstance,
 * so injected and direct callers use the same construction code.
 */
package com.ralleria.android.neutron.auth.ui.internal.picker.purchase.legaltext;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalTextReporter_Factory implements Factory<LegalTextReporter> {
  /**
   * The field name differs from the type it provides. The constructor and create both take it
   * first, matching the reporter's constructor.
   */
  private final Provider<NavIdParamUpdater> navigationUpdaterProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public LegalTextReporter_Factory(Provider<NavIdParamUpdater> navigationUpdaterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.navigationUpdaterProvider = navigationUpdaterProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public LegalTextReporter get() {
    return newInstance(navigationUpdaterProvider.get(), navigationClickedReporterProvider.get());
  }

  public static LegalTextReporter_Factory create(
      Provider<NavIdParamUpdater> navigationUpdaterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new LegalTextReporter_Factory(navigationUpdaterProvider, navigationClickedReporterProvider);
  }

  /**
   * Takes plain values, so a caller can build the reporter without any providers.
   */
  public static LegalTextReporter newInstance(NavIdParamUpdater navigationUpdater,
      NavigationClickedReporter navigationClickedReporter) {
    return new LegalTextReporter(navigationUpdater, navigationClickedReporter);
  }
}
