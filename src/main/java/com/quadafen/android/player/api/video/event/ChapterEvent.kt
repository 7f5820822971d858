/*
 * Carries a chapter lifecycle event together with the chapter data and the content playhead.
 */
package com.quadafen.android.player.api.video.event

import com.quadafen.android.player.api.video.event.data.ChapterData
import com.quadafen.android.player.api.video.playhead.ContentPlayhead

data class ChapterEvent(
        val type: Type,
        val chapterData: ChapterData,
        val playhead: ContentPlayhead
) {

    /**
     * Omits the playhead, so the text shows only the type and chapter data.
     */
    override fun toString(): String {
        return "type=$type, metadata=$chapterData"
    }

    enum class Type {
        LOADED,
        STARTED,
        ENDED,
        UNLOADED
    }
}
