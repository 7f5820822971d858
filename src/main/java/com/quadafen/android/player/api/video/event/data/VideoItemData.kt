/*
 * Read-only contract for an aggregated clip or playlist: identity, channel, auth and playback
 * flags, rating and chapter list, plus a lookup from a chapter to its index. A companion EMPTY
 * object supplies neutral values and is what ChapterData.EMPTY points to as its parent.
 */
package com.quadafen.android.player.api.video.event.data

import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNRating

/**
 * Video item represents aggregated entity of single clip or a playlist
 */
interface VideoItemData {
    val authRequired: Boolean
    val cdn: String
    val channelId: String
    val channelName: String?
    val chapterCount: Int
    val chapterId: String
    val chapterMGIDs: List<MGID>
    val clientId: String
    val contentType: VMNContentItem.Type
    val durationInSeconds: Float?
    val episodeId: String
    val hasThumbnails: Boolean
    fun indexOfChapter(chapterData: ChapterData): Int
    val isFullEpisode: Boolean
    val isLive: Boolean
    val isPlaylist: Boolean
    val isResumed: Boolean
    val isSegmented: Boolean
    val isSsai: Boolean
    val mgid: MGID
    val rating: VMNRating?
    val resumePlaybackEnabled: Boolean
    val sessionId: String
    val title: String?
    val tmsEpisodeId: String?
    val videoDescriptor: String

    companion object {
        /**
         * Several overrides rely on inferred types narrower than the interface: durationInSeconds
         * is Float, title is String and rating is typed only as null. Callers reading through
         * VideoItemData still see the nullable types.
         */
        val EMPTY = object : VideoItemData {
            override val authRequired = false
            override val durationInSeconds = 0f
            override val hasThumbnails = false
            override val isFullEpisode = false
            override val isLive = false
            override val isPlaylist = false
            override val isResumed = false
            override val isSegmented = false
            override val isSsai = false
            override val rating = null
            override val resumePlaybackEnabled = false
            override val tmsEpisodeId: String? = null
            override val title = ""
            override val contentType: VMNContentItem.Type = VMNContentItem.Type.SINGLE_CLIP
            override val clientId: String = ""
            override val sessionId: String = ""
            override val channelId: String = ""
            override val channelName: String = ""
            override val episodeId: String = ""
            override val chapterId: String = ""
            override val chapterMGIDs: List<MGID> = emptyList()
            // chapterCount is 1 while chapterMGIDs is empty, so code must not assume the count
            // matches the list size.
            override val chapterCount: Int = 1
            override val mgid = MGID.make("mgid:cdn:type:domain:empty")
            override val cdn: String = ""
            override val videoDescriptor: String = ""

            // Always -1 whatever chapter is passed, which fits the empty chapterMGIDs list.
            override fun indexOfChapter(chapterData: ChapterData): Int = -1
        }

    }


}
