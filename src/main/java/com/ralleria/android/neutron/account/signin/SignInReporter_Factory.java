/*
 * Assembles SignInReporter objects for Dagger from eight providers held in final fields. get()
 * pulls one value from each provider in declaration order and passes all eight to newInstance,
 * which calls the SignInReporter constructor. The public constructor and create are two equivalent
 * ways to build the factory. Nothing is cached, so each get() returns a distinct reporter.
 */
package com.ralleria.android.neutron.account.signin;

import com.ralleria.android.neutron.commons.reporting.SignInReportingValuesConfig;
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig;
import com.ralleria.android.neutron.modulesapi.eden.AppTrackingReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInReporter_Factory implements Factory<SignInReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<NavIdParamUpdater> navIdUpdaterProvider;

  /**
   * Holds the provider for this package's SignInPageViewReportProvider type; like the other
   * fields, it is only read inside get().
   */
  private final Provider<SignInPageViewReportProvider> signInPageViewReportProvider;

  private final Provider<ReportingPageConfig> pageConfigProvider;

  private final Provider<SignInReportingValuesConfig> reportingValuesConfigProvider;

  private final Provider<AppTrackingReporter> appTrackingReporterProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  /**
   * Fields are assigned as given, with no validation, so a null provider fails with a
   * NullPointerException only when get() reaches it.
   */
  public SignInReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<NavIdParamUpdater> navIdUpdaterProvider,
      Provider<SignInPageViewReportProvider> signInPageViewReportProvider,
      Provider<ReportingPageConfig> pageConfigProvider,
      Provider<SignInReportingValuesConfig> reportingValuesConfigProvider,
      Provider<AppTrackingReporter> appTrackingReporterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.navIdUpdaterProvider = navIdUpdaterProvider;
    this.signInPageViewReportProvider = signInPageViewReportProvider;
    this.pageConfigProvider = pageConfigProvider;
    this.reportingValuesConfigProvider = reportingValuesConfigProvider;
    this.appTrackingReporterProvider = appTrackingReporterProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public SignInReporter get() {
    // Arguments are passed by position and must follow newInstance's declared order. That order
    // differs from ResetPasswordReporter_Factory, where the nav-id updater comes before the
    // page-view reporter, so argument lists cannot be copied between the two factories.
    return newInstance(trackerProvider.get(), pageViewReporterProvider.get(), navIdUpdaterProvider.get(), signInPageViewReportProvider.get(), pageConfigProvider.get(), reportingValuesConfigProvider.get(), appTrackingReporterProvider.get(), navigationClickedReporterProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor, and returns a new factory on
   * every call, unlike the key factories, which share one instance.
   */
  public static SignInReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<NavIdParamUpdater> navIdUpdaterProvider,
      Provider<SignInPageViewReportProvider> signInPageViewReportProvider,
      Provider<ReportingPageConfig> pageConfigProvider,
      Provider<SignInReportingValuesConfig> reportingValuesConfigProvider,
      Provider<AppTrackingReporter> appTrackingReporterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new SignInReporter_Factory(trackerProvider, pageViewReporterProvider, navIdUpdaterProvider, signInPageViewReportProvider, pageConfigProvider, reportingValuesConfigProvider, appTrackingReporterProvider, navigationClickedReporterProvider);
  }

  /**
   * Lets a caller build a SignInReporter from objects that are already built, without providers.
   * Its parameter order mirrors the SignInReporter constructor and must change whenever that
   * constructor does.
   */
  public static SignInReporter newInstance(Tracker tracker, PageViewReporter pageViewReporter,
      NavIdParamUpdater navIdUpdater,
      SignInPageViewReportProvider signInPageViewReportProvider, ReportingPageConfig pageConfig,
      SignInReportingValuesConfig reportingValuesConfig, AppTrackingReporter appTrackingReporter,
      NavigationClickedReporter navigationClickedReporter) {
    return new SignInReporter(tracker, pageViewReporter, navIdUpdater, signInPageViewReportProvider, pageConfig, reportingValuesConfig, appTrackingReporter, navigationClickedReporter);
  }
}
