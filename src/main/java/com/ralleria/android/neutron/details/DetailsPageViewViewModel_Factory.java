/*
 * Builds DetailsPageViewViewModel instances through Dagger's Factory interface from four
 * javax.inject Providers: the application lifecycle, a page view lifecycle detector, a page view
 * reporter and the UniversalItem. The constructor or the static create() stores the Providers, and
 * get() asks each Provider for a value once, left to right, and hands the values to newInstance(),
 * which calls the view model's constructor. Every get() call therefore builds a new view model,
 * while whether the dependencies are new or shared is up to the Providers.
 */
package com.ralleria.android.neutron.details;

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector;
import com.sybenia.shared.core.arch.ApplicationLifecycle;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.quadafen.playplex.domain.model.universalitem.UniversalItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsPageViewViewModel_Factory implements Factory<DetailsPageViewViewModel> {
  private final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  private final Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<UniversalItem> itemProvider;

  public DetailsPageViewViewModel_Factory(
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider, Provider<UniversalItem> itemProvider) {
    this.applicationLifecycleProvider = applicationLifecycleProvider;
    this.pageViewLifecycleDetectorProvider = pageViewLifecycleDetectorProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.itemProvider = itemProvider;
  }

  @Override
  public DetailsPageViewViewModel get() {
    // If any Provider throws, no view model is built and the Providers to its right are not asked.
    return newInstance(applicationLifecycleProvider.get(), pageViewLifecycleDetectorProvider.get(), pageViewReporterProvider.get(), itemProvider.get());
  }

  public static DetailsPageViewViewModel_Factory create(
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider, Provider<UniversalItem> itemProvider) {
    return new DetailsPageViewViewModel_Factory(applicationLifecycleProvider, pageViewLifecycleDetectorProvider, pageViewReporterProvider, itemProvider);
  }

  /**
   * Takes already-resolved values, so a caller that holds the dependencies can build the view
   * model without Providers; the values pass through unchecked.
   */
  public static DetailsPageViewViewModel newInstance(ApplicationLifecycle applicationLifecycle,
      PageViewLifecycleDetector pageViewLifecycleDetector, PageViewReporter pageViewReporter,
      UniversalItem item) {
    return new DetailsPageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter, item);
  }
}
