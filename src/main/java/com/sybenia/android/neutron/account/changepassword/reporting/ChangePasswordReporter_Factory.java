/*
 * Constructs ChangePasswordReporter objects from six dependency providers stored by the factory.
 * get() resolves each provider and forwards the values to newInstance, which invokes the reporter
 * constructor. The static create() and newInstance let wiring code build the factory or a reporter
 * without an instance at hand. No reporter is stored here, so every get() yields a new one.
 */
package com.sybenia.android.neutron.account.changepassword.reporting;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordReporter_Factory implements Factory<ChangePasswordReporter> {
  /**
   * Fields hold providers, not values, so each dependency is obtained only when get() runs.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<ReportingPageConfig> pageConfigProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  /**
   * Only stores the six providers; none is called during construction.
   */
  public ChangePasswordReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<ReportingPageConfig> pageConfigProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.pageConfigProvider = pageConfigProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public ChangePasswordReporter get() {
    // Providers are called in constructor-argument order. If one throws, later providers are not
    // called and no reporter is built.
    return newInstance(trackerProvider.get(), navIdParamUpdaterProvider.get(), pageViewReporterProvider.get(), pageConfigProvider.get(), featureFlagValueProvider.get(), navigationClickedReporterProvider.get());
  }

  public static ChangePasswordReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<ReportingPageConfig> pageConfigProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    // Each create() call returns a new factory, whereas the key factories hand out one shared
    // instance.
    return new ChangePasswordReporter_Factory(trackerProvider, navIdParamUpdaterProvider, pageViewReporterProvider, pageConfigProvider, featureFlagValueProvider, navigationClickedReporterProvider);
  }

  public static ChangePasswordReporter newInstance(Tracker tracker,
      NavIdParamUpdater navIdParamUpdater, PageViewReporter pageViewReporter,
      ReportingPageConfig pageConfig, FeatureFlagValueProvider featureFlagValueProvider,
      NavigationClickedReporter navigationClickedReporter) {
    // Arguments go unchanged, in declared order, to the ChangePasswordReporter constructor. No
    // null check is needed, since a constructor call cannot yield null.
    return new ChangePasswordReporter(tracker, navIdParamUpdater, pageViewReporter, pageConfig, featureFlagValueProvider, navigationClickedReporter);
  }
}
