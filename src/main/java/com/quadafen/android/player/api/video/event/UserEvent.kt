/*
 * Has the same fields as PlayerEvent but is a separate type, so listeners receive it through
 * onUserEvent instead.
 */
package com.quadafen.android.player.api.video.event

import com.quadafen.android.player.api.video.event.data.ChapterData
import com.quadafen.android.player.api.video.event.data.VideoItemData
import com.quadafen.android.player.api.video.playhead.ContentPlayhead

data class UserEvent(val type: Type,
                     val videoData: VideoItemData,
                     val currentChapterData: ChapterData,
                     val playhead: ContentPlayhead,
                     val willPlayWhenReady: Boolean) {

    /**
     * This enum is separate from PlayerEvent.Type, so a PLAY value here is never equal to
     * PlayerEvent's PLAY.
     */
    enum class Type { PLAY, PAUSE }
}
