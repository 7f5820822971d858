/*
 * Carries the metadata of one playable item as a VideoItemData, taking every property through the
 * constructor. It also keeps the VMNContentItem it was built from so that chapter lookups can be
 * answered against that item.
 */
package com.melvezo.pluto.data

import com.quadafen.android.player.api.video.event.data.ChapterData
import com.quadafen.android.player.api.video.event.data.VideoItemData
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNRating

/**
 * Most flags default to false, but isLive defaults to true, so callers building non-live items
 * must pass it explicitly.
 */
class PlutoVideoItemMetadata(
        override val title: String?,
        override val contentType: VMNContentItem.Type,
        override val clientId: String,
        override val sessionId: String,
        override val channelId: String,
        override val channelName: String?,
        override val episodeId: String,
        override val chapterId: String,
        override val tmsEpisodeId: String?,
        override val chapterCount: Int,
        override val chapterMGIDs: List<MGID>,
        override val mgid: MGID,
        override val isResumed: Boolean = false,
        override val isSegmented: Boolean = false,
        override val isFullEpisode: Boolean = false,
        override val isSsai: Boolean = false,
        override val hasThumbnails: Boolean = false,
        override val isLive: Boolean = true,
        override val isPlaylist: Boolean = false,
        override val cdn: String,
        override val videoDescriptor: String,
        override val rating: VMNRating? = null,
        override val durationInSeconds: Float?,
        override val authRequired: Boolean,
        override val resumePlaybackEnabled: Boolean,
        val contentItem: VMNContentItem
) : VideoItemData {
    /**
     * Finds the chapter in contentItem by the MGID of chapterData, then returns that chapter's
     * index within the same item.
     */
    override fun indexOfChapter(chapterData: ChapterData): Int {
        return contentItem.getIndexOfChapter(contentItem.findChapterByMgid(chapterData.mgid))
    }
}
