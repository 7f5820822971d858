/*
 * Builds a FeaturedCardActionFactory for Dagger from four injected use cases. The constructor
 * stores one Provider per use case, and get() asks each Provider for an instance and hands all
 * four to newInstance, which calls the FeaturedCardActionFactory constructor. create and
 * newInstance are static shortcuts: create wraps Providers, and newInstance takes ready instances.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured;

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetCollectionItemsUseCase;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetFirstClipUseCase;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetFirstEpisodeUseCase;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSingleContentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedCardActionFactory_Factory implements Factory<FeaturedCardActionFactory> {
  private final Provider<GetFirstClipUseCase> getFirstClipUseCaseProvider;

  private final Provider<GetCollectionItemsUseCase> getCollectionItemsUseCaseProvider;

  private final Provider<GetFirstEpisodeUseCase> getFirstEpisodeUseCaseProvider;

  private final Provider<GetSingleContentUseCase> getSingleContentUseCaseProvider;

  public FeaturedCardActionFactory_Factory(
      Provider<GetFirstClipUseCase> getFirstClipUseCaseProvider,
      Provider<GetCollectionItemsUseCase> getCollectionItemsUseCaseProvider,
      Provider<GetFirstEpisodeUseCase> getFirstEpisodeUseCaseProvider,
      Provider<GetSingleContentUseCase> getSingleContentUseCaseProvider) {
    this.getFirstClipUseCaseProvider = getFirstClipUseCaseProvider;
    this.getCollectionItemsUseCaseProvider = getCollectionItemsUseCaseProvider;
    this.getFirstEpisodeUseCaseProvider = getFirstEpisodeUseCaseProvider;
    this.getSingleContentUseCaseProvider = getSingleContentUseCaseProvider;
  }

  @Override
  public FeaturedCardActionFactory get() {
    // Each call reads all four Providers again in constructor-parameter order and returns a new
    // FeaturedCardActionFactory. Whether the use cases inside are shared depends on how each
    // Provider is scoped.
    return newInstance(getFirstClipUseCaseProvider.get(),
        getCollectionItemsUseCaseProvider.get(),
        getFirstEpisodeUseCaseProvider.get(),
        getSingleContentUseCaseProvider.get());
  }

  /**
   * Does the same as calling the constructor and keeps no cache, so two calls give two separate
   * factories.
   */
  public static FeaturedCardActionFactory_Factory create(
      Provider<GetFirstClipUseCase> getFirstClipUseCaseProvider,
      Provider<GetCollectionItemsUseCase> getCollectionItemsUseCaseProvider,
      Provider<GetFirstEpisodeUseCase> getFirstEpisodeUseCaseProvider,
      Provider<GetSingleContentUseCase> getSingleContentUseCaseProvider) {
    return new FeaturedCardActionFactory_Factory(getFirstClipUseCaseProvider, getCollectionItemsUseCaseProvider, getFirstEpisodeUseCaseProvider, getSingleContentUseCaseProvider);
  }

  /**
   * Builds the object straight from ready use cases with no Provider involved. Arguments are
   * passed to the constructor as given, with no null check here.
   */
  public static FeaturedCardActionFactory newInstance(GetFirstClipUseCase getFirstClipUseCase,
      GetCollectionItemsUseCase getCollectionItemsUseCase,
      GetFirstEpisodeUseCase getFirstEpisodeUseCase,
      GetSingleContentUseCase getSingleContentUseCase) {
    return new FeaturedCardActionFactory(getFirstClipUseCase, getCollectionItemsUseCase, getFirstEpisodeUseCase, getSingleContentUseCase);
  }
}
