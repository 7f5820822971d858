/*
 * Supplies EnhancedDetailsReporter instances through Dagger's Factory interface from five
 * providers: tracker, page view reporter, page data factory, core model and navigation click
 * reporter. create stores the providers, and get resolves all five on every call and passes them
 * on. newInstance is the one place that calls the reporter's constructor, so it can also be used
 * directly when the dependencies are already at hand.
 */
package com.sybenia.android.neutron.enhanced.details.report;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory;
import com.quadafen.playplex.main.model.CoreModel;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnhancedDetailsReporter_Factory implements Factory<EnhancedDetailsReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<PlayerEdenPageDataFactory> playerEdenPageDataFactoryProvider;

  private final Provider<CoreModel> modelProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public EnhancedDetailsReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<PlayerEdenPageDataFactory> playerEdenPageDataFactoryProvider,
      Provider<CoreModel> modelProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.playerEdenPageDataFactoryProvider = playerEdenPageDataFactoryProvider;
    this.modelProvider = modelProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public EnhancedDetailsReporter get() {
    // The five get calls run left to right before construction, so a provider that throws stops
    // the call without building a reporter; whether the same tracker or model comes back each time
    // depends on how those providers are scoped, not on this class.
    return newInstance(trackerProvider.get(), pageViewReporterProvider.get(), playerEdenPageDataFactoryProvider.get(), modelProvider.get(), navigationClickedReporterProvider.get());
  }

  public static EnhancedDetailsReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<PlayerEdenPageDataFactory> playerEdenPageDataFactoryProvider,
      Provider<CoreModel> modelProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new EnhancedDetailsReporter_Factory(trackerProvider, pageViewReporterProvider, playerEdenPageDataFactoryProvider, modelProvider, navigationClickedReporterProvider);
  }

  /**
   * Arguments pass through unchanged in the same order as the parameters; no null checks are done
   * here, so a null from a provider reaches the constructor as is.
   */
  public static EnhancedDetailsReporter newInstance(Tracker tracker,
      PageViewReporter pageViewReporter, PlayerEdenPageDataFactory playerEdenPageDataFactory,
      CoreModel model, NavigationClickedReporter navigationClickedReporter) {
    return new EnhancedDetailsReporter(tracker, pageViewReporter, playerEdenPageDataFactory, model, navigationClickedReporter);
  }
}
