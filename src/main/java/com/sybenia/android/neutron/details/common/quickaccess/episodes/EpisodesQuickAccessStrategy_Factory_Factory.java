/*
 * Builds EpisodesQuickAccessStrategy.Factory instances for Dagger from six providers: reporter,
 * lock check, episode subtitle text creator, episode quick-access item use case, playability and
 * feature flags. The providers are held in final fields set once by the constructor. Each get()
 * resolves all six in that order and forwards them to newInstance, which calls the Factory
 * constructor. create wraps providers into this class, and newInstance accepts already-resolved
 * values for callers that have them.
 */
package com.sybenia.android.neutron.details.common.quickaccess.episodes;

import com.sybenia.android.neutron.details.common.quickaccess.episodes.usecases.GetEpisodeQuickAccessItemUseCase;
import com.sybenia.android.neutron.details.common.reporting.QuickAccessReporter;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase;
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider;
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.EpisodeLocalizedSubtitleTextCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Named after the nested EpisodesQuickAccessStrategy.Factory it produces. Because it implements
 * dagger.internal.Factory, it can itself serve as the Provider for that type.
 */
public final class EpisodesQuickAccessStrategy_Factory_Factory implements Factory<EpisodesQuickAccessStrategy.Factory> {
  private final Provider<QuickAccessReporter> quickAccessReporterProvider;

  private final Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider;

  /**
   * The field is called episodeLocalizedSubtitleCreatorProvider, while newInstance calls the same
   * value episodeLocalizedSubtitleTextCreator. Both refer to the single
   * EpisodeLocalizedSubtitleTextCreator dependency, which sits third in every argument list.
   */
  private final Provider<EpisodeLocalizedSubtitleTextCreator> episodeLocalizedSubtitleCreatorProvider;

  private final Provider<GetEpisodeQuickAccessItemUseCase> getEpisodeQuickAccessItemUseCaseProvider;

  private final Provider<PlayabilityProvider> playabilityProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public EpisodesQuickAccessStrategy_Factory_Factory(
      Provider<QuickAccessReporter> quickAccessReporterProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<EpisodeLocalizedSubtitleTextCreator> episodeLocalizedSubtitleCreatorProvider,
      Provider<GetEpisodeQuickAccessItemUseCase> getEpisodeQuickAccessItemUseCaseProvider,
      Provider<PlayabilityProvider> playabilityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.quickAccessReporterProvider = quickAccessReporterProvider;
    this.shouldDisplayLockUseCaseProvider = shouldDisplayLockUseCaseProvider;
    this.episodeLocalizedSubtitleCreatorProvider = episodeLocalizedSubtitleCreatorProvider;
    this.getEpisodeQuickAccessItemUseCaseProvider = getEpisodeQuickAccessItemUseCaseProvider;
    this.playabilityProvider = playabilityProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public EpisodesQuickAccessStrategy.Factory get() {
    // Resolves all six providers on every call and returns a new
    // EpisodesQuickAccessStrategy.Factory. Repeated calls never return the same factory object
    // from here, even when the providers hand back shared dependencies.
    return newInstance(quickAccessReporterProvider.get(), shouldDisplayLockUseCaseProvider.get(), episodeLocalizedSubtitleCreatorProvider.get(), getEpisodeQuickAccessItemUseCaseProvider.get(), playabilityProvider.get(), featureFlagValueProvider.get());
  }

  public static EpisodesQuickAccessStrategy_Factory_Factory create(
      Provider<QuickAccessReporter> quickAccessReporterProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockUseCaseProvider,
      Provider<EpisodeLocalizedSubtitleTextCreator> episodeLocalizedSubtitleCreatorProvider,
      Provider<GetEpisodeQuickAccessItemUseCase> getEpisodeQuickAccessItemUseCaseProvider,
      Provider<PlayabilityProvider> playabilityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new EpisodesQuickAccessStrategy_Factory_Factory(quickAccessReporterProvider, shouldDisplayLockUseCaseProvider, episodeLocalizedSubtitleCreatorProvider, getEpisodeQuickAccessItemUseCaseProvider, playabilityProvider, featureFlagValueProvider);
  }

  /**
   * Arguments are forwarded positionally to the Factory constructor in the order shown. This order
   * matches the one get() resolves its providers in, so adding or reordering a constructor
   * parameter means changing the fields, the constructor, create, get() and this method together.
   */
  public static EpisodesQuickAccessStrategy.Factory newInstance(
      QuickAccessReporter quickAccessReporter, ShouldDisplayLockUseCase shouldDisplayLockUseCase,
      EpisodeLocalizedSubtitleTextCreator episodeLocalizedSubtitleTextCreator,
      GetEpisodeQuickAccessItemUseCase getEpisodeQuickAccessItemUseCase,
      PlayabilityProvider playabilityProvider, FeatureFlagValueProvider featureFlagValueProvider) {
    return new EpisodesQuickAccessStrategy.Factory(quickAccessReporter, shouldDisplayLockUseCase, episodeLocalizedSubtitleTextCreator, getEpisodeQuickAccessItemUseCase, playabilityProvider, featureFlagValueProvider);
  }
}
