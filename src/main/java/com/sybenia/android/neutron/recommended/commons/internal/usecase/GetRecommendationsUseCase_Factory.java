/*
 * Creates GetRecommendationsUseCase instances for Dagger from two stored Providers, one for a
 * UniversalItemRepository and one for a VideoItemCreator. get() resolves both and passes them, in
 * that order, through newInstance to the use case's constructor. create only wraps the providers
 * in a factory and resolves nothing.
 */
package com.sybenia.android.neutron.recommended.commons.internal.usecase;

import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator;
import com.quadafen.playplex.domain.repository.UniversalItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecommendationsUseCase_Factory implements Factory<GetRecommendationsUseCase> {
  private final Provider<UniversalItemRepository> universalItemRepositoryProvider;

  private final Provider<VideoItemCreator> videoItemCreatorProvider;

  public GetRecommendationsUseCase_Factory(
      Provider<UniversalItemRepository> universalItemRepositoryProvider,
      Provider<VideoItemCreator> videoItemCreatorProvider) {
    this.universalItemRepositoryProvider = universalItemRepositoryProvider;
    this.videoItemCreatorProvider = videoItemCreatorProvider;
  }

  @Override
  public GetRecommendationsUseCase get() {
    // The repository provider is asked first, then the creator provider, on every call, so each
    // get() yields a separate use case; newInstance skips the providers when the dependencies are
    // already built.
    return newInstance(universalItemRepositoryProvider.get(), videoItemCreatorProvider.get());
  }

  public static GetRecommendationsUseCase_Factory create(
      Provider<UniversalItemRepository> universalItemRepositoryProvider,
      Provider<VideoItemCreator> videoItemCreatorProvider) {
    return new GetRecommendationsUseCase_Factory(universalItemRepositoryProvider, videoItemCreatorProvider);
  }

  public static GetRecommendationsUseCase newInstance(
      UniversalItemRepository universalItemRepository, VideoItemCreator videoItemCreator) {
    return new GetRecommendationsUseCase(universalItemRepository, videoItemCreator);
  }
}
