/*
 * Supplies up to seven featured items from the home screen's first module. The module list is
 * fetched, the first module's data source is loaded as core models, and only series or movie items
 * are kept. For each of these, in order, the episode at index 0 of its long content link is
 * fetched, and items whose lookup fails are skipped.
 */
package com.sybenia.android.playplex.channel.common

import com.ralleria.android.neutron.modulesapi.channel.ChannelDataSource
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetCoreModelsFromUrlUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeForIndexUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.util.OperationResult

import io.reactivex.Maybe
import io.reactivex.Observable

import javax.inject.Inject

class GetFeaturedChannelContentUseCase @Inject constructor(
    private val getScreenModulesUseCase: GetScreenModulesUseCase,
    private val getCoreModelsFromUrlUseCase: GetCoreModelsFromUrlUseCase,
    private val getEpisodeForIndexUseCase: GetEpisodeForIndexUseCase
) : ChannelDataSource {
    private companion object {
        const val FEATURED_ITEM_LIMIT = 7L
    }

    /**
     * Reports the same cap that take applies at the end of execute.
     */
    override fun getMaxNumberOfItems(): Int = FEATURED_ITEM_LIMIT.toInt()

    override fun execute(): Observable<UniversalItem> =
        getScreenModulesUseCase.executeRx(ScreenType.HOME)
            .flatMap { result ->
                when (result) {
                    is OperationResult.Success -> {
                        // An empty module list or a missing data source falls back to an empty
                        // string.
                        val mainModuleId = result.data.firstOrNull()?.dataSource
                        getCoreModelsFromUrlUseCase.execute(mainModuleId ?: "")
                    }
                    is OperationResult.Error -> throw result.errorData
                }
            }.filter { it.isNotEmpty() }
            .flatMapObservable { coreModels -> Observable.fromIterable(coreModels) }
            .map(UniversalItem::toOldCoreModel)
            .filter { item ->
                item is SeriesItem
            }
            .map { item -> item as SeriesItem }
            .filter {
                it.isSeries || it.isMovie
            }.concatMapMaybe { item ->
                getEpisodeForIndexUseCase.execute(0, item.getLongContentLinkUrl() ?: "")
                    .onErrorResumeNext(Maybe.empty())
            }.take(FEATURED_ITEM_LIMIT)
}
