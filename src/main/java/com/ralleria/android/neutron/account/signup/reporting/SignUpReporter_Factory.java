/*
 * Builds SignUpReporter objects from eight injected providers. The constructor only stores the
 * providers and reads none of them. Each call to get pulls one value from every provider and
 * passes them to newInstance. Whether a dependency is shared or new on each call therefore depends
 * on how its provider is bound. create is the static way to build the factory. newInstance builds
 * a SignUpReporter directly from values that are already resolved, with no providers involved.
 */
package com.ralleria.android.neutron.account.signup.reporting;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.commons.signup.SignUpReportingValuesConfig;
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig;
import com.ralleria.android.neutron.modulesapi.eden.AppTrackingReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignUpReporter_Factory implements Factory<SignUpReporter> {
  // Provider fields are read only in get, so a null or failing provider shows up when a reporter
  // is requested, not when the factory is built.
  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<NavIdParamUpdater> navIdUpdaterProvider;

  private final Provider<ReportingPageConfig> pageConfigProvider;

  private final Provider<SignUpReportingValuesConfig> signUpReportingValuesConfigProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<AppTrackingReporter> appTrackingReporterProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public SignUpReporter_Factory(Provider<PageViewReporter> pageViewReporterProvider,
      Provider<Tracker> trackerProvider, Provider<NavIdParamUpdater> navIdUpdaterProvider,
      Provider<ReportingPageConfig> pageConfigProvider,
      Provider<SignUpReportingValuesConfig> signUpReportingValuesConfigProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<AppTrackingReporter> appTrackingReporterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    // Storing the providers without calling them keeps factory creation cheap and leaves each
    // dependency unresolved until a reporter is actually needed.
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.trackerProvider = trackerProvider;
    this.navIdUpdaterProvider = navIdUpdaterProvider;
    this.pageConfigProvider = pageConfigProvider;
    this.signUpReportingValuesConfigProvider = signUpReportingValuesConfigProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.appTrackingReporterProvider = appTrackingReporterProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public SignUpReporter get() {
    // Every get resolves all eight providers again and builds a new SignUpReporter; nothing is
    // cached here. The arguments follow newInstance's parameter order, from pageViewReporter
    // through navigationClickedReporter.
    return newInstance(pageViewReporterProvider.get(), trackerProvider.get(), navIdUpdaterProvider.get(), pageConfigProvider.get(), signUpReportingValuesConfigProvider.get(), featureFlagValueProvider.get(), appTrackingReporterProvider.get(), navigationClickedReporterProvider.get());
  }

  // Only wraps the constructor, passing the providers on in the same order; no provider is called
  // here.
  public static SignUpReporter_Factory create(Provider<PageViewReporter> pageViewReporterProvider,
      Provider<Tracker> trackerProvider, Provider<NavIdParamUpdater> navIdUpdaterProvider,
      Provider<ReportingPageConfig> pageConfigProvider,
      Provider<SignUpReportingValuesConfig> signUpReportingValuesConfigProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<AppTrackingReporter> appTrackingReporterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new SignUpReporter_Factory(pageViewReporterProvider, trackerProvider, navIdUpdaterProvider, pageConfigProvider, signUpReportingValuesConfigProvider, featureFlagValueProvider, appTrackingReporterProvider, navigationClickedReporterProvider);
  }

  // The arguments go to the SignUpReporter constructor unchanged, so callers that already hold the
  // dependencies can skip the providers entirely.
  public static SignUpReporter newInstance(PageViewReporter pageViewReporter, Tracker tracker,
      NavIdParamUpdater navIdUpdater, ReportingPageConfig pageConfig,
      SignUpReportingValuesConfig signUpReportingValuesConfig,
      FeatureFlagValueProvider featureFlagValueProvider, AppTrackingReporter appTrackingReporter,
      NavigationClickedReporter navigationClickedReporter) {
    return new SignUpReporter(pageViewReporter, tracker, navIdUpdater, pageConfig, signUpReportingValuesConfig, featureFlagValueProvider, appTrackingReporter, navigationClickedReporter);
  }
}
