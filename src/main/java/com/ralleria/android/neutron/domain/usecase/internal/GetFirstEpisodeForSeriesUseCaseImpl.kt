/*
 * Turns a series into a playable VideoItem for its first episode. It hands the lookup to
 * GetFirstEpisodeUseCase's Rx variant, then converts that outcome with VideoItemCreator.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetFirstEpisodeUseCase
import com.ralleria.android.neutron.modulesapi.player.GetFirstEpisodeForSeriesUseCase
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.util.OperationResult
import io.reactivex.Single
import javax.inject.Inject

class GetFirstEpisodeForSeriesUseCaseImpl @Inject constructor(
    private val getFirstEpisodeUseCase: GetFirstEpisodeUseCase,
    private val videoItemCreator: VideoItemCreator
) : GetFirstEpisodeForSeriesUseCase {

    override fun execute(seriesItem: UniversalItem): Single<VideoItem> {
        return getFirstEpisodeUseCase.executeRx(seriesItem).map { result ->
            if (result is OperationResult.Success) {
                videoItemCreator.createForEpisodeOrMovieType(result.data)
            } else {
                VideoItem.NONE
            }
        }
    }
}
