/*
 * Carries a play or pause change along with the video item, the current chapter, the playhead and
 * the ready flag at that moment.
 */
package com.quadafen.android.player.api.video.event

import com.quadafen.android.player.api.video.event.data.ChapterData
import com.quadafen.android.player.api.video.event.data.VideoItemData
import com.quadafen.android.player.api.video.playhead.ContentPlayhead

/**
 * As a data class, copy gives a shallow copy that shares the same playhead and data objects.
 */
data class PlayerEvent(val type: Type,
                       val videoData: VideoItemData,
                       val currentChapterData: ChapterData,
                       val playhead: ContentPlayhead,
                       val willPlayWhenReady: Boolean) {
    enum class Type { PLAY, PAUSE }
}
