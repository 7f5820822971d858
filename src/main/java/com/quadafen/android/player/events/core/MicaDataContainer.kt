/*
 * Finds which chapter of the loaded video contains a given content position. Chapter data is read
 * from the video loader on every call, so results follow whatever video is currently loaded.
 */
package com.quadafen.android.player.events.core

import com.quadafen.android.player.events.core.handler.lifecycle.VideoLoaderHandler
import com.quadafen.android.player.events.core.util.getChapterEndOffsetInMillis
import com.quadafen.android.player.events.data.content.ChapterData
import com.quadafen.android.player.events.data.content.ContentPlaybackPositionInMillis
import javax.inject.Inject

class MicaDataContainer @Inject constructor(
    private val videoLoaderHandler: VideoLoaderHandler,
) {
    /**
     * A null value here makes getChapterAt return null without searching.
     */
    val data get() = videoLoaderHandler.data.chapterData

    fun getChapterAt(contentTime: ContentPlaybackPositionInMillis) =
        data?.let { getCurrentChapter(it, contentTime.value) }

    private fun getCurrentChapter(chapters: List<ChapterData>, contentPosition: Long): ChapterData? {
        return chapters.firstOrNull { chapterData ->
            val chapterStartOffset = chapterData.contentOffsetInMillis.value
            val chapterEndOffset = chapterData.getChapterEndOffsetInMillis()
            // Start is inclusive and end is exclusive, so a chapter from 0 to 60000 ms contains
            // 59999 but not 60000. With overlapping chapters the first in list order wins, and a
            // position outside every chapter gives null.
            chapterStartOffset <= contentPosition && contentPosition < chapterEndOffset
        }
    }
}
