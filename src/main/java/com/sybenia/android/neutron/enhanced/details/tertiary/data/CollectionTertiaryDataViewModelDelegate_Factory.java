/*
 * Creates CollectionTertiaryDataViewModelDelegate objects for Dagger from a core model, a use case
 * for collection items and a coroutine dispatcher provider. The three providers are held from
 * create until get, which draws one value from each and builds a fresh delegate per call through
 * newInstance.
 */
package com.sybenia.android.neutron.enhanced.details.tertiary.data;

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetCollectionItemsUseCase;
import com.quadafen.executor.CoroutineDispatcherProvider;
import com.quadafen.playplex.main.model.CoreModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionTertiaryDataViewModelDelegate_Factory implements Factory<CollectionTertiaryDataViewModelDelegate> {
  private final Provider<CoreModel> modelProvider;

  private final Provider<GetCollectionItemsUseCase> getCollectionItemsUseCaseProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public CollectionTertiaryDataViewModelDelegate_Factory(Provider<CoreModel> modelProvider,
      Provider<GetCollectionItemsUseCase> getCollectionItemsUseCaseProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.modelProvider = modelProvider;
    this.getCollectionItemsUseCaseProvider = getCollectionItemsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CollectionTertiaryDataViewModelDelegate get() {
    // Values are fetched at get time rather than in the constructor, so this factory can be built
    // before its dependencies can be resolved.
    return newInstance(modelProvider.get(), getCollectionItemsUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static CollectionTertiaryDataViewModelDelegate_Factory create(
      Provider<CoreModel> modelProvider,
      Provider<GetCollectionItemsUseCase> getCollectionItemsUseCaseProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new CollectionTertiaryDataViewModelDelegate_Factory(modelProvider, getCollectionItemsUseCaseProvider, dispatcherProvider);
  }

  /**
   * Static, so callers already holding the three objects can build a delegate without wrapping
   * them in providers.
   */
  public static CollectionTertiaryDataViewModelDelegate newInstance(CoreModel model,
      GetCollectionItemsUseCase getCollectionItemsUseCase,
      CoroutineDispatcherProvider dispatcherProvider) {
    return new CollectionTertiaryDataViewModelDelegate(model, getCollectionItemsUseCase, dispatcherProvider);
  }
}
