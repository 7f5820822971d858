/*
 * Assembles a SplashReporter from ten collaborators: an auth-flow reporter, a clock, a Tracker,
 * two report factories, and reporters for page views, app tracking, heartbeats, device info and
 * consent. The constructor and create only store providers, so nothing is built until get()
 * resolves all ten in declaration order and forwards them to newInstance. newInstance calls the
 * SplashReporter constructor with the same positional order. The order of the fields, parameters
 * and arguments must therefore stay aligned whenever a dependency is added or removed.
 */
package com.ralleria.android.neutron.core.splash.reporting.reporter;

import com.sybenia.shared.datetime.CurrentTimeProvider;
import com.ralleria.android.neutron.core.reporting.heartbeat.AppHeartbeatTracker;
import com.ralleria.android.neutron.core.splash.reporting.AppOpenReportFactory;
import com.ralleria.android.neutron.core.splash.reporting.CountryCheckCallReportFactory;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.eden.AppTrackingReporter;
import com.ralleria.android.neutron.modulesapi.reporting.DeviceInfoReporter;
import com.ralleria.android.neutron.reporting.management.internal.ConsentReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashReporter_Factory implements Factory<SplashReporter> {
  private final Provider<AuthFlowReporter> reporterProvider;

  /**
   * This is a provider of a CurrentTimeProvider, so calling get() on it yields the clock object
   * itself, not a time value.
   */
  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<CountryCheckCallReportFactory> countryCheckCallReportFactoryProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<AppOpenReportFactory> appOpenReportFactoryProvider;

  private final Provider<AppTrackingReporter> appTrackingReporterProvider;

  private final Provider<AppHeartbeatTracker> heartbeatTrackerProvider;

  private final Provider<DeviceInfoReporter> deviceInfoReporterProvider;

  private final Provider<ConsentReporter> consentReporterProvider;

  /**
   * Accepts providers rather than values, so building this factory does not force any of the ten
   * dependencies to be created.
   */
  public SplashReporter_Factory(Provider<AuthFlowReporter> reporterProvider,
      Provider<CurrentTimeProvider> currentTimeProvider, Provider<Tracker> trackerProvider,
      Provider<CountryCheckCallReportFactory> countryCheckCallReportFactoryProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<AppOpenReportFactory> appOpenReportFactoryProvider,
      Provider<AppTrackingReporter> appTrackingReporterProvider,
      Provider<AppHeartbeatTracker> heartbeatTrackerProvider,
      Provider<DeviceInfoReporter> deviceInfoReporterProvider,
      Provider<ConsentReporter> consentReporterProvider) {
    this.reporterProvider = reporterProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.trackerProvider = trackerProvider;
    this.countryCheckCallReportFactoryProvider = countryCheckCallReportFactoryProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.appOpenReportFactoryProvider = appOpenReportFactoryProvider;
    this.appTrackingReporterProvider = appTrackingReporterProvider;
    this.heartbeatTrackerProvider = heartbeatTrackerProvider;
    this.deviceInfoReporterProvider = deviceInfoReporterProvider;
    this.consentReporterProvider = consentReporterProvider;
  }

  @Override
  public SplashReporter get() {
    // All ten providers are invoked on every call, in order, before the reporter exists. If any
    // get() throws, no SplashReporter is created, and none of the resolved values are cached here.
    return newInstance(reporterProvider.get(), currentTimeProvider.get(), trackerProvider.get(), countryCheckCallReportFactoryProvider.get(), pageViewReporterProvider.get(), appOpenReportFactoryProvider.get(), appTrackingReporterProvider.get(), heartbeatTrackerProvider.get(), deviceInfoReporterProvider.get(), consentReporterProvider.get());
  }

  public static SplashReporter_Factory create(Provider<AuthFlowReporter> reporterProvider,
      Provider<CurrentTimeProvider> currentTimeProvider, Provider<Tracker> trackerProvider,
      Provider<CountryCheckCallReportFactory> countryCheckCallReportFactoryProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<AppOpenReportFactory> appOpenReportFactoryProvider,
      Provider<AppTrackingReporter> appTrackingReporterProvider,
      Provider<AppHeartbeatTracker> heartbeatTrackerProvider,
      Provider<DeviceInfoReporter> deviceInfoReporterProvider,
      Provider<ConsentReporter> consentReporterProvider) {
    // A static alternative to the constructor that takes the identical argument list.
    return new SplashReporter_Factory(reporterProvider, currentTimeProvider, trackerProvider, countryCheckCallReportFactoryProvider, pageViewReporterProvider, appOpenReportFactoryProvider, appTrackingReporterProvider, heartbeatTrackerProvider, deviceInfoReporterProvider, consentReporterProvider);
  }

  /**
   * Lets callers that already hold all ten instances build a SplashReporter without providers. The
   * ten parameter types all differ, unlike the two country code holders in
   * CountryCheckCallReportFactory_Factory.
   */
  public static SplashReporter newInstance(AuthFlowReporter reporter,
      CurrentTimeProvider currentTimeProvider, Tracker tracker,
      CountryCheckCallReportFactory countryCheckCallReportFactory,
      PageViewReporter pageViewReporter, AppOpenReportFactory appOpenReportFactory,
      AppTrackingReporter appTrackingReporter, AppHeartbeatTracker heartbeatTracker,
      DeviceInfoReporter deviceInfoReporter, ConsentReporter consentReporter) {
    return new SplashReporter(reporter, currentTimeProvider, tracker, countryCheckCallReportFactory, pageViewReporter, appOpenReportFactory, appTrackingReporter, heartbeatTracker, deviceInfoReporter, consentReporter);
  }
}
