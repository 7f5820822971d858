/*
 * Picks the clip and episode identifiers used in reports, choosing where to read them from by the
 * kind of content.
 */
package com.quadafen.android.player.tracker.eden.util

import com.quadafen.android.player.events.data.content.ChapterData
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.Episode
import com.quadafen.android.player.events.data.content.PlutoTv

/**
 * PlutoTv reads its own clipId and ignores chapterData. Other kinds use the chapter's mgid uuid,
 * which is null when no chapter is given.
 */
internal fun getClipId(contentData: ContentData, chapterData: ChapterData?): String? {
    return when (contentData) {
        is PlutoTv -> contentData.clipId?.value
        else -> chapterData?.mgid?.uuid
    }
}

/**
 * Only Episode and PlutoTv yield an id; any other kind gives null.
 */
internal fun getEpisodeId(contentData: ContentData): String? {
    return when (contentData) {
        is Episode -> contentData.mgid.uuid
        is PlutoTv -> contentData.episodeId?.value
        else -> null
    }
}
