/*
 * Finds what should play after a given video. Episodes go through the episode/series pair lookup
 * and then the next-episode provider. Clips take the first up-next entry of their loaded content.
 * Every other video type completes without an item. Each branch turns its Single into a Maybe, so
 * callers see one return type.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeSeriesPairUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetNextEpisodeUseCaseProvider
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSingleContentUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.UpNextUseCase
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoType
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.CoreModelResult
import io.reactivex.Maybe
import javax.inject.Inject

class UpNextUseCaseImpl @Inject constructor(
    private val getNextEpisodeUseCaseProvider: GetNextEpisodeUseCaseProvider,
    private val getEpisodeSeriesPairUseCase: GetEpisodeSeriesPairUseCase,
    private val getSingleContentUseCase: GetSingleContentUseCase
) : UpNextUseCase {

    override fun execute(videoItem: VideoItem): Maybe<UniversalItem> {
        return when (videoItem.videoType) {
            // The pair lookup supplies both the episode and its series, and the next-episode
            // provider needs both together.
            VideoType.EPISODE -> getEpisodeSeriesPairUseCase.execute(videoItem.mgid)
                    .flatMap {
                        getNextEpisodeUseCaseProvider.execute(
                            it.episode,
                            it.seriesItem
                        )
                    }
                    .map<UniversalItem> { it }
                    .toMaybe()
            // The content is converted to the older model so that getUpNext can match it as a
            // Clip. Non-clip content still emits an item, CoreModel.EMPTY, rather than completing
            // empty.
            VideoType.CLIP -> getSingleContentUseCase.executeRx(videoItem.mgid)
                .map { it.toOldCoreModel() }
                .map { it.getUpNext() }
                .map { it.toUniversalItem() }
                .toMaybe()
            else -> Maybe.empty()
        }
    }

    // First up-next entry of a clip; any other model yields the empty model
    private fun CoreModel.getUpNext(): CoreModel {
        // getOrElse keeps an empty up-next list from throwing. Such a clip yields Clip.NONE as its
        // next item.
        return this.getResult(
            CoreModelResult.whenSome(
                getResultClip = { clip: Clip -> clip.upNext.getOrElse(0) { Clip.NONE } },
                defaultResult = { CoreModel.EMPTY }
            )
        )
    }

}
