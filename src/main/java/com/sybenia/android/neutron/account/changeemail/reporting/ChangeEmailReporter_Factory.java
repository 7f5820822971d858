/*
 * Builds ChangeEmailReporter objects from six providers held by the factory. get() resolves every
 * provider and passes the values to newInstance, which calls the reporter's constructor. create()
 * and newInstance are static, so wiring code can make the factory or a reporter without an
 * existing instance. The factory stores no reporter, so each get() constructs a new one.
 */
package com.sybenia.android.neutron.account.changeemail.reporting;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEmailReporter_Factory implements Factory<ChangeEmailReporter> {
  /**
   * Each field holds a provider rather than a value, so the dependency is fetched only when get()
   * runs, not when the factory is built.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<ReportingPageConfig> pageConfigProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public ChangeEmailReporter_Factory(Provider<Tracker> trackerProvider,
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
  public ChangeEmailReporter get() {
    // Providers are read left to right in constructor order. If any provider throws, the build
    // stops before the reporter exists.
    return newInstance(trackerProvider.get(), navIdParamUpdaterProvider.get(), pageViewReporterProvider.get(), pageConfigProvider.get(), featureFlagValueProvider.get(), navigationClickedReporterProvider.get());
  }

  public static ChangeEmailReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<ReportingPageConfig> pageConfigProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    // Each call returns a new factory, unlike the key factories, which hand out one shared
    // instance.
    return new ChangeEmailReporter_Factory(trackerProvider, navIdParamUpdaterProvider, pageViewReporterProvider, pageConfigProvider, featureFlagValueProvider, navigationClickedReporterProvider);
  }

  /**
   * Passes its arguments unchanged, in declaration order, to the ChangeEmailReporter constructor.
   * No null check wraps the result, since a constructor call cannot return null.
   */
  public static ChangeEmailReporter newInstance(Tracker tracker, NavIdParamUpdater navIdParamUpdater,
      PageViewReporter pageViewReporter, ReportingPageConfig pageConfig,
      FeatureFlagValueProvider featureFlagValueProvider,
      NavigationClickedReporter navigationClickedReporter) {
    return new ChangeEmailReporter(tracker, navIdParamUpdater, pageViewReporter, pageConfig, featureFlagValueProvider, navigationClickedReporter);
  }
}
