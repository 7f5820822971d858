/*
 * Derives timing and content-type facts for a player session from its stream type and the mica
 * response's stitched stream duration. Every type flag comes from getContentTypeFromSession, so
 * isLive and isSeekable are always opposite.
 */
package com.melvezo.android.player.loader

import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.model.VMNStreamType
import java.util.concurrent.TimeUnit
import tech.priralin.videogateway.common.mica.MicaResponse

class ContentItemSessionMapper {

    fun isLive(vmnContentSession: VMNContentSession) =
        getContentTypeFromSession(vmnContentSession) == VMNContentItem.Type.LIVESTREAM

    fun isSeekable(vmnContentSession: VMNContentSession) =
        getContentTypeFromSession(vmnContentSession) != VMNContentItem.Type.LIVESTREAM

    fun isFullEpisode(vmnContentSession: VMNContentSession) =
        getContentTypeFromSession(vmnContentSession) == VMNContentItem.Type.STITCHED_EPISODE

    /**
     * Only an absolute playhead within the duration is kept. With a duration of 60000, a position
     * of 30000 ms returns 30000, but 75000 ms, or a non-absolute position, returns 0.
     */
    fun getContentPositionInMillis(vmnContentSession: VMNContentSession, micaResponse: MicaResponse): Long {
        val duration = getDurationInMillis(micaResponse)
        val position = vmnContentSession.position
        return (position as? PlayheadPosition.Absolute)?.getPosition(TimeUnit.MILLISECONDS)?.takeIf {
            it <= duration
        } ?: 0
    }

    fun getDurationInMillis(micaResponse: MicaResponse): Long =
        parseTimeFrom(micaResponse.stitchedStream.duration ?: "00:00:00.000")

    /**
     * Integer division truncates, so 90500 ms gives 90.
     */
    fun getDurationInSeconds(micaResponse: MicaResponse): Long =
        getDurationInMillis(micaResponse) / 1000

    /**
     * Unlisted stream types fall back to STITCHED_CLIP, the same as CLIP.
     */
    fun getContentTypeFromSession(vmnContentSession: VMNContentSession) = when (vmnContentSession.videoItem.streamType) {
        VMNStreamType.LIVE -> VMNContentItem.Type.LIVESTREAM
        VMNStreamType.CLIP -> VMNContentItem.Type.STITCHED_CLIP
        VMNStreamType.MOVIE, VMNStreamType.EPISODE -> VMNContentItem.Type.STITCHED_EPISODE
        else -> VMNContentItem.Type.STITCHED_CLIP
    }
}
