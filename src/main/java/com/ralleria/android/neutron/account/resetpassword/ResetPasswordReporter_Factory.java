/*
 * Builds ResetPasswordReporter objects for Dagger. The seven providers given to the constructor or
 * to create are kept in final fields. Each get() call asks every provider for one value and hands
 * the seven results, in a fixed order, to newInstance, which calls the reporter's constructor.
 * Nothing is kept between calls, so every get() yields a new reporter.
 */
package com.ralleria.android.neutron.account.resetpassword;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordSignInFieldConfirmation;
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordReporter_Factory implements Factory<ResetPasswordReporter> {
  /**
   * Each provider field is set once in the constructor and is only read afterwards, inside get().
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<ReportingPageConfig> pageConfigProvider;

  private final Provider<ResetPasswordSignInFieldConfirmation> resetPasswordSignInFieldConfirmationProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  /**
   * Arguments are stored as given with no null check, so a null provider fails with a
   * NullPointerException only when get() first reaches it.
   */
  public ResetPasswordReporter_Factory(
      Provider<Tracker> trackerProvider, Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<ReportingPageConfig> pageConfigProvider,
      Provider<ResetPasswordSignInFieldConfirmation> resetPasswordSignInFieldConfirmationProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.pageConfigProvider = pageConfigProvider;
    this.resetPasswordSignInFieldConfirmationProvider = resetPasswordSignInFieldConfirmationProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public ResetPasswordReporter get() {
    // Providers are queried left to right on every call, and their values are passed by position,
    // so this argument order must match newInstance's parameter list exactly. Whether a provider
    // returns a fresh object or a shared one is decided by that provider's own binding, not by
    // this factory.
    return newInstance(trackerProvider.get(), navIdParamUpdaterProvider.get(), pageViewReporterProvider.get(), pageConfigProvider.get(), resetPasswordSignInFieldConfirmationProvider.get(), featureFlagValueProvider.get(), navigationClickedReporterProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same parameters in the same order.
   */
  public static ResetPasswordReporter_Factory create(
      Provider<Tracker> trackerProvider, Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<ReportingPageConfig> pageConfigProvider,
      Provider<ResetPasswordSignInFieldConfirmation> resetPasswordSignInFieldConfirmationProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new ResetPasswordReporter_Factory(trackerProvider, navIdParamUpdaterProvider, pageViewReporterProvider, pageConfigProvider, resetPasswordSignInFieldConfirmationProvider, featureFlagValueProvider, navigationClickedReporterProvider);
  }

  /**
   * Takes dependencies that are already built instead of providers, so a caller can make a
   * reporter without any provider. The parameter order here must stay in step with the
   * ResetPasswordReporter constructor.
   */
  public static ResetPasswordReporter newInstance(Tracker tracker,
      NavIdParamUpdater navIdParamUpdater, PageViewReporter pageViewReporter,
      ReportingPageConfig pageConfig,
      ResetPasswordSignInFieldConfirmation resetPasswordSignInFieldConfirmation,
      FeatureFlagValueProvider featureFlagValueProvider,
      NavigationClickedReporter navigationClickedReporter) {
    return new ResetPasswordReporter(tracker, navIdParamUpdater, pageViewReporter, pageConfig, resetPasswordSignInFieldConfirmation, featureFlagValueProvider, navigationClickedReporter);
  }
}
