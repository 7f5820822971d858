/*
 * Assembles a PremiumSignInReporter from six dependencies, each held as a provider: the tracker,
 * the sign-in page-data factory, the page-view reporter, the page config, the sign-in-started
 * report factory and the navigation-click reporter. create only wraps the providers. get resolves
 * each provider when it is called and passes the values to newInstance, which calls the reporter's
 * constructor directly. The factory caches nothing, so every get returns a new reporter.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.reporting.signin;

import com.ralleria.android.neutron.account.signin.SignInEdenPageDataFactory;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumSignInReporter_Factory implements Factory<PremiumSignInReporter> {
  /**
   * Providers are stored instead of values, so each dependency is resolved when get runs rather
   * than when the factory is built.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<SignInEdenPageDataFactory> signInEdenPageDataFactoryProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<ReportingPageConfig> pageConfigProvider;

  private final Provider<SignInStartedReportFactory> signInStartedReportFactoryProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public PremiumSignInReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<SignInEdenPageDataFactory> signInEdenPageDataFactoryProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<ReportingPageConfig> pageConfigProvider,
      Provider<SignInStartedReportFactory> signInStartedReportFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.signInEdenPageDataFactoryProvider = signInEdenPageDataFactoryProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.pageConfigProvider = pageConfigProvider;
    this.signInStartedReportFactoryProvider = signInStartedReportFactoryProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public PremiumSignInReporter get() {
    // The six values are fetched in the same order as newInstance's parameters. If a dependency is
    // added or removed, this call, create, the constructor and newInstance must all change
    // together.
    return newInstance(trackerProvider.get(), signInEdenPageDataFactoryProvider.get(), pageViewReporterProvider.get(), pageConfigProvider.get(), signInStartedReportFactoryProvider.get(), navigationClickedReporterProvider.get());
  }

  public static PremiumSignInReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<SignInEdenPageDataFactory> signInEdenPageDataFactoryProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<ReportingPageConfig> pageConfigProvider,
      Provider<SignInStartedReportFactory> signInStartedReportFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new PremiumSignInReporter_Factory(trackerProvider, signInEdenPageDataFactoryProvider, pageViewReporterProvider, pageConfigProvider, signInStartedReportFactoryProvider, navigationClickedReporterProvider);
  }

  public static PremiumSignInReporter newInstance(Tracker tracker,
      SignInEdenPageDataFactory signInEdenPageDataFactory, PageViewReporter pageViewReporter,
      ReportingPageConfig pageConfig, SignInStartedReportFactory signInStartedReportFactory,
      NavigationClickedReporter navigationClickedReporter) {
    // No null checks are made here, unlike in the module-backed factories, so whatever the
    // providers return goes straight into the reporter's constructor.
    return new PremiumSignInReporter(tracker, signInEdenPageDataFactory, pageViewReporter, pageConfig, signInStartedReportFactory, navigationClickedReporter);
  }
}
