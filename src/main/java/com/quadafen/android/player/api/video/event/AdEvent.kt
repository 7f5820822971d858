/*
 * Carries one ad playback event as an immutable value: a Type tag with the ad, its pod and the
 * video item it plays in.
 */
package com.quadafen.android.player.api.video.event

import com.quadafen.android.player.api.video.event.data.AdData
import com.quadafen.android.player.api.video.event.data.AdPodData
import com.quadafen.android.player.api.video.event.data.VideoItemData

/**
 * adPlayhead defaults to 0 and joinedInTheMiddle defaults to false when the caller does not pass
 * them.
 */
data class AdEvent(
        val type: Type,
        val adData: AdData,
        val podData: AdPodData,
        val adPlayhead: Long = 0L,
        val videoItem: VideoItemData,
        val joinedInTheMiddle: Boolean = false
) {

    enum class Type {
        STARTED,
        PLAY,
        PAUSE,
        RESUME,
        PROGRESS,
        ENDED,
        INTERRUPTED,
        LEARN_MORE_CLICKED,
        BUFFERING,
        BUFFERED
    }
}
