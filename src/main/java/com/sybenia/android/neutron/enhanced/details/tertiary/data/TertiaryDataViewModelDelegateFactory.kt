/*
 * Picks the tertiary data delegate that fits the injected model's kind and hands each delegate
 * only the dependencies it uses. The checks run in order and the first match wins, so a model that
 * passes several is treated as the earliest kind listed. A model that matches none gets
 * EmptyTertiaryDataViewModelDelegate.
 */
package com.sybenia.android.neutron.enhanced.details.tertiary.data

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource
import com.sybenia.android.neutron.enhanced.details.quickaccess.TertiaryDataViewModelDelegate
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetCollectionItemsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.isCollection
import com.quadafen.playplex.main.model.isEvent
import com.quadafen.playplex.main.model.isMovie
import javax.inject.Inject

class TertiaryDataViewModelDelegateFactory @Inject constructor(
    private val model: CoreModel,
    private val quickAccessSource: QuickAccessSource,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val getSeasonsUseCase: GetSeasonsUseCase,
    private val getCollectionItemsUseCase: GetCollectionItemsUseCase
) {
    /**
     * Each call builds a new delegate. The series and event delegates start fetching as soon as
     * they are constructed.
     */
    fun create(): TertiaryDataViewModelDelegate = with(model) {
        when {
            isMovie() -> MovieTertiaryDataViewModelDelegate(model)
            isEvent() -> SpecialTertiaryDataViewModelDelegate(model, quickAccessSource)
            isCollection() ->
                CollectionTertiaryDataViewModelDelegate(model, getCollectionItemsUseCase, dispatcherProvider)
            // A series needs both the SeriesItem type and its isSeries flag. The smart cast is
            // what lets isSeries be read here.
            model is SeriesItem && model.isSeries -> SeriesTertiaryDataViewModelDelegate(model, getSeasonsUseCase)
            else -> EmptyTertiaryDataViewModelDelegate()
        }
    }
}
