/*
 * Assembles a PremiumAccountSignUpReporter from nine dependencies. They cover page views,
 * tracking, page and sign-up reporting config, feature flags, app tracking, the started-report and
 * page-data factories, and navigation clicks. The factory keeps one provider per dependency, and
 * get resolves all nine when called. The values are passed by position to newInstance, which
 * invokes the reporter constructor. Nothing is cached, so each get yields a separate reporter.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.reporting.signup;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.commons.signup.SignUpReportingValuesConfig;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig;
import com.ralleria.android.neutron.modulesapi.eden.AppTrackingReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumAccountSignUpReporter_Factory implements Factory<PremiumAccountSignUpReporter> {
  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ReportingPageConfig> pageConfigProvider;

  private final Provider<SignUpReportingValuesConfig> signUpReportingValuesConfigProvider;

  /**
   * This field lacks the Provider suffix the other fields use, but it still holds a provider of
   * FeatureFlagValueProvider rather than the flag source itself.
   */
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<AppTrackingReporter> appTrackingReporterProvider;

  private final Provider<SignUpStartedReportFactory> startedReportFactoryProvider;

  /**
   * Holds a provider of SignUpPageDataFactory. The edenPageDataFactory name carries through to the
   * matching newInstance parameter.
   */
  private final Provider<SignUpPageDataFactory> edenPageDataFactoryProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public PremiumAccountSignUpReporter_Factory(Provider<PageViewReporter> pageViewReporterProvider,
      Provider<Tracker> trackerProvider, Provider<ReportingPageConfig> pageConfigProvider,
      Provider<SignUpReportingValuesConfig> signUpReportingValuesConfigProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<AppTrackingReporter> appTrackingReporterProvider,
      Provider<SignUpStartedReportFactory> startedReportFactoryProvider,
      Provider<SignUpPageDataFactory> edenPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.trackerProvider = trackerProvider;
    this.pageConfigProvider = pageConfigProvider;
    this.signUpReportingValuesConfigProvider = signUpReportingValuesConfigProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.appTrackingReporterProvider = appTrackingReporterProvider;
    this.startedReportFactoryProvider = startedReportFactoryProvider;
    this.edenPageDataFactoryProvider = edenPageDataFactoryProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public PremiumAccountSignUpReporter get() {
    // All nine providers are resolved in the order the reporter constructor expects. Any change to
    // the constructor's parameters must be mirrored here, in create, in the factory constructor
    // and in newInstance.
    return newInstance(pageViewReporterProvider.get(), trackerProvider.get(), pageConfigProvider.get(), signUpReportingValuesConfigProvider.get(), featureFlagValueProvider.get(), appTrackingReporterProvider.get(), startedReportFactoryProvider.get(), edenPageDataFactoryProvider.get(), navigationClickedReporterProvider.get());
  }

  public static PremiumAccountSignUpReporter_Factory create(
      Provider<PageViewReporter> pageViewReporterProvider, Provider<Tracker> trackerProvider,
      Provider<ReportingPageConfig> pageConfigProvider,
      Provider<SignUpReportingValuesConfig> signUpReportingValuesConfigProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<AppTrackingReporter> appTrackingReporterProvider,
      Provider<SignUpStartedReportFactory> startedReportFactoryProvider,
      Provider<SignUpPageDataFactory> edenPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    // create only stores the providers; none of them is resolved until get is called.
    return new PremiumAccountSignUpReporter_Factory(pageViewReporterProvider, trackerProvider, pageConfigProvider, signUpReportingValuesConfigProvider, featureFlagValueProvider, appTrackingReporterProvider, startedReportFactoryProvider, edenPageDataFactoryProvider, navigationClickedReporterProvider);
  }

  public static PremiumAccountSignUpReporter newInstance(PageViewReporter pageViewReporter,
      Tracker tracker, ReportingPageConfig pageConfig,
      SignUpReportingValuesConfig signUpReportingValuesConfig,
      FeatureFlagValueProvider featureFlagValueProvider,
      AppTrackingReporter appTrackingReporter, SignUpStartedReportFactory startedReportFactory,
      SignUpPageDataFactory edenPageDataFactory,
      NavigationClickedReporter navigationClickedReporter) {
    // Constructs the reporter directly, with no null checks on any of the nine arguments.
    return new PremiumAccountSignUpReporter(pageViewReporter, tracker, pageConfig, signUpReportingValuesConfig, featureFlagValueProvider, appTrackingReporter, startedReportFactory, edenPageDataFactory, navigationClickedReporter);
  }
}
