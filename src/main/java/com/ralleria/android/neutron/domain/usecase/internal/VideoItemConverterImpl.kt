/*
 * Turns content into player VideoItems, either from an mgid by loading the content first, or from
 * an item already loaded. The type of the older model decides the route. Clips, episodes and games
 * convert directly through the creator, while a series resolves to its first episode through a
 * separate use case.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSingleContentUseCase
import com.ralleria.android.neutron.modulesapi.player.GetFirstEpisodeForSeriesUseCase
import com.ralleria.android.neutron.modulesapi.player.VideoItemConverter
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.player.model.toVideoItem
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Game
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import io.reactivex.Single
import javax.inject.Inject

class VideoItemConverterImpl @Inject constructor(
    private val videoItemCreator: VideoItemCreator,
    private val getSingleContentUseCase: GetSingleContentUseCase,
    private val getFirstEpisodeForSeriesUseCase: GetFirstEpisodeForSeriesUseCase
) : VideoItemConverter {
    /**
     * Loads the content for the mgid and then reuses the item overload, so both entry points share
     * the same type dispatch.
     */
    override fun get(mgid: String): Single<VideoItem> =
        getSingleContentUseCase.executeRx(mgid).flatMap { get(it) }

    override fun get(universalItem: UniversalItem): Single<VideoItem> {
        return getVideoItem(universalItem)
    }

    private fun getVideoItem(universalItem: UniversalItem): Single<VideoItem> {
        // The older model is used only to pick a branch; the original universalItem is what gets
        // converted. For other model types, get(universalItem) throws at the call itself. Inside
        // get(mgid)'s flatMap, RxJava delivers that exception as an onError instead.
        return when (universalItem.toOldCoreModel()) {
            is Clip -> Single.just(universalItem.toVideoItem(videoItemCreator))
            is Episode -> Single.just(universalItem.toVideoItem(videoItemCreator))
            is SeriesItem -> getFirstEpisodeForSeriesUseCase.execute(universalItem)
            is Game -> Single.just(universalItem.toVideoItem(videoItemCreator))
            else -> throw (IllegalArgumentException("Unsupported instance of CoreModel"))
        }
    }
}
