/*
 * Builds SubscriptionsReporter objects for Dagger from three providers: a tracker, feature flags
 * and a navigation click reporter. The providers are only stored at construction. get() resolves
 * all three in argument order and passes them to newInstance, so each call yields a fresh
 * reporter.
 */
package com.ralleria.android.neutron.auth.ui.internal.picker;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionsReporter_Factory implements Factory<SubscriptionsReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  /**
   * Keeps the providers unresolved, so none of the reporter's dependencies are created until a
   * reporter is requested.
   */
  public SubscriptionsReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public SubscriptionsReporter get() {
    return newInstance(trackerProvider.get(), featureFlagValueProvider.get(), navigationClickedReporterProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static SubscriptionsReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new SubscriptionsReporter_Factory(trackerProvider, featureFlagValueProvider, navigationClickedReporterProvider);
  }

  /**
   * Constructs the reporter from ready values without touching any provider, and get() relies on
   * this for the actual construction.
   */
  public static SubscriptionsReporter newInstance(Tracker tracker,
      FeatureFlagValueProvider featureFlagValueProvider,
      NavigationClickedReporter navigationClickedReporter) {
    return new SubscriptionsReporter(tracker, featureFlagValueProvider, navigationClickedReporter);
  }
}
