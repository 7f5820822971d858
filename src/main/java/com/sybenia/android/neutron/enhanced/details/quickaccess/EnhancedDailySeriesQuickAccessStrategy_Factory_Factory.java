/*
 * Supplies EnhancedDailySeriesQuickAccessStrategy.Factory objects from seven providers: the
 * quick-access reporter, the lock-display use case, the episode subtitle text creator, the episode
 * quick-access item use case, playability, feature flags and a DailySeriesDateFormatter. The
 * constructor and create only keep the providers. get resolves all seven in declaration order and
 * passes them to newInstance, which calls the nested Factory constructor. No result is cached, so
 * each get returns a new nested Factory. Its first six dependencies have the same types and order
 * as those of the episodes strategy factory, and the date formatter is the extra seventh.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess;

import com.sybenia.android.neutron.details.common.quickaccess.episodes.usecases.GetEpisodeQuickAccessItemUseCase;
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase;
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider;
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.EpisodeLocalizedSubtitleTextCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnhancedDailySeriesQuickAccessStrategy_Factory_Factory implements Factory<EnhancedDailySeriesQuickAccessStrategy.Factory> {
  private final Provider<QuickAccessReporter> quickAccessReporterProvider;

  private final Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider;

  /**
   * Wraps an EpisodeLocalizedSubtitleTextCreator. It is the third argument in the constructor,
   * create and newInstance alike.
   */
  private final Provider<EpisodeLocalizedSubtitleTextCreator> episodeLocalizedSubtitleCreatorProvider;

  private final Provider<GetEpisodeQuickAccessItemUseCase> getEpisodeQuickAccessItemUseCaseProvider;

  private final Provider<PlayabilityProvider> playabilityProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  /**
   * Unlike the episodes and editorial strategy factories, this one also takes a date formatter,
   * which is always passed last, after the feature-flag provider.
   */
  private final Provider<DailySeriesDateFormatter> dailySeriesDateFormatterProvider;

  /**
   * Stores the seven providers as given. None is null-checked or resolved here, so a null provider
   * only surfaces on the first get.
   */
  public EnhancedDailySeriesQuickAccessStrategy_Factory_Factory(
      Provider<QuickAccessReporter> quickAccessReporterProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<EpisodeLocalizedSubtitleTextCreator> episodeLocalizedSubtitleCreatorProvider,
      Provider<GetEpisodeQuickAccessItemUseCase> getEpisodeQuickAccessItemUseCaseProvider,
      Provider<PlayabilityProvider> playabilityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<DailySeriesDateFormatter> dailySeriesDateFormatterProvider) {
    this.quickAccessReporterProvider = quickAccessReporterProvider;
    this.shouldDisplayLockUseCaseProvider = shouldDisplayLockUseCaseProvider;
    this.episodeLocalizedSubtitleCreatorProvider = episodeLocalizedSubtitleCreatorProvider;
    this.getEpisodeQuickAccessItemUseCaseProvider = getEpisodeQuickAccessItemUseCaseProvider;
    this.playabilityProvider = playabilityProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.dailySeriesDateFormatterProvider = dailySeriesDateFormatterProvider;
  }

  @Override
  public EnhancedDailySeriesQuickAccessStrategy.Factory get() {
    // One call performs seven provider lookups, left to right. An exception from any of them stops
    // construction before the later providers are queried.
    return newInstance(quickAccessReporterProvider.get(), shouldDisplayLockUseCaseProvider.get(), episodeLocalizedSubtitleCreatorProvider.get(), getEpisodeQuickAccessItemUseCaseProvider.get(), playabilityProvider.get(), featureFlagValueProvider.get(), dailySeriesDateFormatterProvider.get());
  }

  public static EnhancedDailySeriesQuickAccessStrategy_Factory_Factory create(
      Provider<QuickAccessReporter> quickAccessReporterProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<EpisodeLocalizedSubtitleTextCreator> episodeLocalizedSubtitleCreatorProvider,
      Provider<GetEpisodeQuickAccessItemUseCase> getEpisodeQuickAccessItemUseCaseProvider,
      Provider<PlayabilityProvider> playabilityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<DailySeriesDateFormatter> dailySeriesDateFormatterProvider) {
    return new EnhancedDailySeriesQuickAccessStrategy_Factory_Factory(quickAccessReporterProvider, shouldDisplayLockUseCaseProvider, episodeLocalizedSubtitleCreatorProvider, getEpisodeQuickAccessItemUseCaseProvider, playabilityProvider, featureFlagValueProvider, dailySeriesDateFormatterProvider);
  }

  /**
   * Builds the nested Factory from concrete dependencies without going through providers. get
   * delegates here, so both paths construct it the same way.
   */
  public static EnhancedDailySeriesQuickAccessStrategy.Factory newInstance(
      QuickAccessReporter quickAccessReporter, ShouldDisplayLockUseCase shouldDisplayLockUseCase,
      EpisodeLocalizedSubtitleTextCreator episodeLocalizedSubtitleCreator,
      GetEpisodeQuickAccessItemUseCase getEpisodeQuickAccessItemUseCase,
      PlayabilityProvider playabilityProvider, FeatureFlagValueProvider featureFlagValueProvider,
      DailySeriesDateFormatter dailySeriesDateFormatter) {
    return new EnhancedDailySeriesQuickAccessStrategy.Factory(quickAccessReporter, shouldDisplayLockUseCase, episodeLocalizedSubtitleCreator, getEpisodeQuickAccessItemUseCase, playabilityProvider, featureFlagValueProvider, dailySeriesDateFormatter);
  }
}
