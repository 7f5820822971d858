package com.ralleria.android.neutron.chromecast.internal

import com.ralleria.android.neutron.modulesapi.player.model.VideoType
import com.quadafen.playplex.cast.integrationapi.model.CastItem
import com.quadafen.playplex.cast.integrationapi.model.Playhead
import com.quadafen.playplex.session.database.SessionType
import com.quadafen.playplex.session.usecases.GetPlayheadPositionForContentUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * Puts the position that the user last watched a video to (its stored session) on its cast item.
 */
class VideoItemSessionProvider @Inject constructor(
    private val getPlayheadPositionForContentUseCase: GetPlayheadPositionForContentUseCase
) {

    /**
     * Items whose type keeps no session (live streams, home, game prerolls) start from the
     * beginning; a missing session also gives position 0.
     */
    fun getVideoItemWithSession(castItem: CastItem.WithoutSession): Single<CastItem> {
        val videoItem = castItem.videoItem
        val sessionType = when (videoItem.videoType) {
            VideoType.CLIP -> SessionType.CLIP
            VideoType.EPISODE, VideoType.MOVIE -> SessionType.EPISODE
            else -> return Single.just(castItem)
        }
        return getPlayheadPositionForContentUseCase
            .execute(videoItem.seriesMgid, sessionType, videoItem.mgid)
            .map { position -> castItem.copy(playhead = Playhead(position)) }
    }
}
