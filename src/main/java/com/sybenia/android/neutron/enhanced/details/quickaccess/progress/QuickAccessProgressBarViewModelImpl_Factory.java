/*
 * Supplies QuickAccessProgressBarViewModelImpl instances to Dagger from three stored Providers,
 * covering the source, playability and duration formatting. get() resolves them on every call and
 * delegates to newInstance. create and the constructor both build the holder, and newInstance
 * builds the view model from plain instances.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess.progress;

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource;
import com.ralleria.android.neutron.commons.ui.DurationFormatter;
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickAccessProgressBarViewModelImpl_Factory implements Factory<QuickAccessProgressBarViewModelImpl> {
  /**
   * The providers stay unresolved until get(), so building this holder performs no lookups.
   */
  private final Provider<QuickAccessSource> quickAccessSourceProvider;

  private final Provider<PlayabilityProvider> playabilityProvider;

  private final Provider<DurationFormatter> durationFormatterProvider;

  public QuickAccessProgressBarViewModelImpl_Factory(
      Provider<QuickAccessSource> quickAccessSourceProvider,
      Provider<PlayabilityProvider> playabilityProvider,
      Provider<DurationFormatter> durationFormatterProvider) {
    this.quickAccessSourceProvider = quickAccessSourceProvider;
    this.playabilityProvider = playabilityProvider;
    this.durationFormatterProvider = durationFormatterProvider;
  }

  @Override
  public QuickAccessProgressBarViewModelImpl get() {
    // The arguments are resolved left to right on every call. A failing provider stops the later
    // lookups, and no view model is created. Repeated calls share dependencies only if the
    // providers are scoped to do so.
    return newInstance(quickAccessSourceProvider.get(), playabilityProvider.get(), durationFormatterProvider.get());
  }

  public static QuickAccessProgressBarViewModelImpl_Factory create(
      Provider<QuickAccessSource> quickAccessSourceProvider,
      Provider<PlayabilityProvider> playabilityProvider,
      Provider<DurationFormatter> durationFormatterProvider) {
    return new QuickAccessProgressBarViewModelImpl_Factory(quickAccessSourceProvider, playabilityProvider, durationFormatterProvider);
  }

  public static QuickAccessProgressBarViewModelImpl newInstance(
      QuickAccessSource quickAccessSource, PlayabilityProvider playabilityProvider,
      DurationFormatter durationFormatter) {
    // The argument order must follow the view model's constructor.
    return new QuickAccessProgressBarViewModelImpl(quickAccessSource, playabilityProvider, durationFormatter);
  }
}
