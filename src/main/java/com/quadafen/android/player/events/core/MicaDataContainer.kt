package com.quadafen.android.player.events.core

import com.quadafen.android.player.events.core.handler.lifecycle.VideoLoaderHandler
import com.quadafen.android.player.events.core.util.getChapterEndOffsetInMillis
import com.quadafen.android.player.events.data.content.ChapterData
import javax.inject.Inject

class MicaDataContainer @Inject constructor(
    private val videoLoaderHandler: VideoLoaderHandler,
) {
    /**
     * This is re-read on each access, so it follows the currently loaded video.
     */
    val data get() = videoLoaderHandler.data.chapterData

    /**
     * Null when no chapter data is loaded or when no chapter contains the position.
     */
    fun getChapterAt(playbackPosition: Long) =
        data?.let { getCurrentChapter(it, playbackPosition) }

    private fun getCurrentChapter(chapters: List<ChapterData>, contentPosition: Long): ChapterData? {
        return chapters.firstOrNull { chapterData ->
            val chapterStartOffset = chapterData.contentOffsetInMillis
            val chapterEndOffset = getChapterEndOffsetInMillis(chapterData)
            // The range is half-open: with chapters 0–30000 and 30000–60000, position 30000
            // belongs to the second. If chapters overlap, the first match wins.
            chapterStartOffset <= contentPosition && contentPosition < chapterEndOffset
        }
    }
}
