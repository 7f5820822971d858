/*
 * Builds the live TV list. It reads the app configuration for the live-stream screen URL and loads
 * that screen. For each module it fetches the module's feed and pairs a video item with a schedule
 * item in a LiveTVItem. Modules whose feed yields no video item are dropped, and the rest are
 * collected into one list emitted by a Single.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetLiveTvListUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.LiveTVItem
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.extensions.getSeriesItemForTVSchedule
import com.quadafen.playplex.domain.model.universalitem.extensions.getSeriesItemForVideo
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetLiveTvListUseCaseImpl @Inject constructor(
    private val repository: StaticEndpointRepository,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase
) : GetLiveTvListUseCase {

    /**
     * The modules are merged through flatMapMaybe, so list order follows completion order, not
     * necessarily module order. A screen with no modules yields an empty list.
     */
    override fun execute(): Single<List<LiveTVItem>> {
        return getAppConfigurationUseCase.executeRx()
            .map { (it.screensConfiguration.getScreenUrl(ScreenType.LIVE_STREAM)) }
            .flatMap { screenUrl ->
                repository.getScreen(screenUrl)
                    .flatMapObservable { Observable.fromIterable(it.modules) }
                    .flatMapMaybe { getLiveItem(it) }
                    .toList()
            }
    }

    /**
     * Returns a Maybe that completes empty when the feed has no video item, so flatMapMaybe skips
     * that module; for example, three modules with one lacking video give a two-item list.
     */
    internal fun getLiveItem(module: Module) =
        repository.getNewUniversalItemsFeed(module.dataSource)
            .map { uiFeed ->
                LiveTVItem(uiFeed.getSeriesItemForVideo(), uiFeed.getSeriesItemForTVSchedule())
            }
            .filter { it.videoItem != null }
}
