/*
 * Produces TertiaryDataViewModelDelegateFactory instances for Dagger; that object receives the
 * core model, quick access source, dispatcher provider and both the season and collection item use
 * cases. create keeps the five providers, and each get call resolves all of them. It hands the
 * values to newInstance, which calls the constructor, so repeated get calls yield distinct
 * objects.
 */
package com.sybenia.android.neutron.enhanced.details.tertiary.data;

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetCollectionItemsUseCase;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase;
import com.quadafen.executor.CoroutineDispatcherProvider;
import com.quadafen.playplex.main.model.CoreModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TertiaryDataViewModelDelegateFactory_Factory implements Factory<TertiaryDataViewModelDelegateFactory> {
  private final Provider<CoreModel> modelProvider;

  private final Provider<QuickAccessSource> quickAccessSourceProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider;

  private final Provider<GetCollectionItemsUseCase> getCollectionItemsUseCaseProvider;

  /**
   * Only stores the providers; none is asked for a value until get, so constructing this class
   * triggers no work in the dependencies.
   */
  public TertiaryDataViewModelDelegateFactory_Factory(Provider<CoreModel> modelProvider,
      Provider<QuickAccessSource> quickAccessSourceProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider,
      Provider<GetCollectionItemsUseCase> getCollectionItemsUseCaseProvider) {
    this.modelProvider = modelProvider;
    this.quickAccessSourceProvider = quickAccessSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getSeasonsUseCaseProvider = getSeasonsUseCaseProvider;
    this.getCollectionItemsUseCaseProvider = getCollectionItemsUseCaseProvider;
  }

  @Override
  public TertiaryDataViewModelDelegateFactory get() {
    // Order here must follow newInstance's parameters: model, quick access source, dispatcher
    // provider, seasons use case, collection items use case. The model, dispatcher provider and
    // collection items use case are the same types the collection delegate factory in this package
    // asks for.
    return newInstance(modelProvider.get(), quickAccessSourceProvider.get(), dispatcherProvider.get(), getSeasonsUseCaseProvider.get(), getCollectionItemsUseCaseProvider.get());
  }

  public static TertiaryDataViewModelDelegateFactory_Factory create(
      Provider<CoreModel> modelProvider, Provider<QuickAccessSource> quickAccessSourceProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider,
      Provider<GetCollectionItemsUseCase> getCollectionItemsUseCaseProvider) {
    return new TertiaryDataViewModelDelegateFactory_Factory(modelProvider, quickAccessSourceProvider, dispatcherProvider, getSeasonsUseCaseProvider, getCollectionItemsUseCaseProvider);
  }

  /**
   * The single point that calls the constructor; both get and any direct caller go through it, so
   * a constructor change needs to be mirrored only here and in get.
   */
  public static TertiaryDataViewModelDelegateFactory newInstance(CoreModel model,
      QuickAccessSource quickAccessSource, CoroutineDispatcherProvider dispatcherProvider,
      GetSeasonsUseCase getSeasonsUseCase, GetCollectionItemsUseCase getCollectionItemsUseCase) {
    return new TertiaryDataViewModelDelegateFactory(model, quickAccessSource, dispatcherProvider, getSeasonsUseCase, getCollectionItemsUseCase);
  }
}
