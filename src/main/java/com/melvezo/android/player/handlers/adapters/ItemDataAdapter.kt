/*
 * Adapts a UvpData into the VideoItemData interface by reading each value from its content item
 * data, its content item, or its prepared content item and that item's session. Most properties
 * are getters, so every read reflects the current state of uvpData. chapterMGIDs and
 * plutoStitcherUrl are computed once, at construction. Several missing strings are reported as the
 * literal text "null" or as an empty string rather than a Kotlin null. The current chapter is
 * derived from the content position through ChapterAdapter.
 */
package com.melvezo.android.player.handlers.adapters

import com.galsavio.android.uvp.player.dao.CustomData
import com.melvezo.android.player.content.UvpContentItem
import com.melvezo.android.player.content.UvpData
import com.melvezo.android.player.content.UvpPreparedContentItem
import com.melvezo.android.player.firstPosition
import com.quadafen.android.player.api.video.event.data.ChapterData
import com.quadafen.android.player.api.video.event.data.VideoItemData
import com.quadafen.android.player.instrumentation.InstrumentationSession
import com.quadafen.android.player.model.Chapter
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.model.VMNRating
import com.quadafen.util.time.TimePosition

import java.util.concurrent.TimeUnit

class ItemDataAdapter(
    val uvpData: UvpData,
    val usingFallback: Boolean
) : VideoItemData {

    override val title: String
        get() = uvpData.contentItemData.videoTitle.orEmpty()

    override val contentType: VMNContentItem.Type
        get() {
            return uvpData.contentItemData.contentType
        }

    override val durationInSeconds: Float?
        get() = uvpData.contentItemData.durationInSeconds

    /**
     * When enableResumePlayback is absent it falls back to "false". toBoolean returns true only
     * for "true" (ignoring case), so any other stored text disables resume.
     */
    override val resumePlaybackEnabled: Boolean
        get() = uvpData.getContentItem().enableResumePlayback.orElse("false").toBoolean()

    override val clientId: String
        get() = preparedContentItem.appInstanceId.toString()

    override val sessionId: String
        get() = preparedContentItem.instanceId.toString()

    /**
     * A missing channel id becomes the four-character string "null", not an empty string, so
     * callers always get a non-null value.
     */
    override val channelId: String
        get() = session.videoItem.channelId ?: "null"

    override val channelName: String
        get() = session.videoItem.channelName ?: "null"

    /**
     * Only an MGID whose content type is exactly "episode" exposes its identifier. Any other type
     * reports "null".
     */
    override val episodeId: String
        get() =
            if (mgid.contentType == "episode")
                mgid.contentIdentifier
            else
                "null"

    /**
     * When no chapter matches the position, this reads the identifier of ChapterData.EMPTY.
     */
    override val chapterId: String
        get() = currentChapter.mgid.contentIdentifier

    /**
     * Built once at construction, while chapterCount re-reads the chapter list on each access. The
     * two can therefore disagree if the chapter list changes later.
     */
    override val chapterMGIDs: List<MGID> = uvpData.contentItemData.chapters.map { it.mgid }

    override val chapterCount: Int
        get() = uvpData.contentItemData.chapters.size

    override val mgid: MGID
        get() = uvpData.contentItemData.contentMgid

    override val authRequired: Boolean
        get() = uvpData.contentItemData.isAuthRequired

    override val isResumed: Boolean
        get() = session.isPlaybackResumed

    override val isSegmented: Boolean
        get() = contentItem.isSegmented

    override val isFullEpisode: Boolean
        get() = contentItem.isFullEpisode

    /**
     * Reports the same flag as isLive.
     */
    override val isSsai: Boolean
        get() = contentItem.isLive

    override val hasThumbnails: Boolean
        get() = contentItem.hasThumbnails()

    override val isLive: Boolean
        get() = contentItem.isLive

    override val isPlaylist: Boolean
        get() = contentItem.isPlaylist

    override val tmsEpisodeId: String?
        get() = uvpData.getContentItem().tmsEpisodeId.orNull()

    override val cdn: String
        get() = contentItem.cdn

    override val videoDescriptor: String
        get() = preparedContentItem.session.videoItem.videoDescriptor.orEmpty()

    override val rating: VMNRating?
        get() = session.videoItem.rating

    /**
     * Needs both a live stream and a non-empty session token. A null token is treated as empty, so
     * it yields false.
     */
    internal val supportLiveAds: Boolean
        get() = isLive && contentItem.sessionToken().orEmpty().isNotEmpty()

    internal val session: VMNContentSession
        get() = preparedContentItem.session

    internal val contentItem: UvpContentItem
        get() = uvpData.getContentItem()

    internal val instrumentationSession: InstrumentationSession
        get() = preparedContentItem.instrumentationSession

    internal val endPosition: PlayheadPosition?
        get() = uvpData.contentItemData.endPosition

    internal val startPosition: PlayheadPosition
        get() = contentItem.firstPosition()

    internal val closingCreditsTime: Long?
        get() = session.videoItem.closingCreditsTimeInMillis

    /**
     * Captured once at construction, unlike the getters around it.
     */
    internal val plutoStitcherUrl: String? =
        uvpData.contentItemData.plutoStitcherURL

    /**
     * The lambda returns this adapter's uvpData each time it is invoked.
     */
    fun getCustomData(): CustomData<*> = CustomData<UvpData> { uvpData }

    override fun indexOfChapter(chapterData: ChapterData): Int {
        return contentItem.run {
            // First finds the chapter with the given MGID, then asks the content item for that
            // chapter's index.
            getIndexOfChapter(findChapterByMgid(chapterData.mgid))
        }
    }

    internal fun chapterContaining(position: TimePosition): Chapter? {
        // Converts the optional result to null when no chapter covers the position.
        return contentItem.chapterContaining(position).orNull()
    }

    private val preparedContentItem: UvpPreparedContentItem
        get() = uvpData.getPreparedContentItem()

    internal val currentChapter: ChapterData
        get() {
            // The content position is turned into an absolute value in milliseconds and matched to
            // a chapter. If nothing matches, ChapterData.EMPTY is returned, so this property is
            // never null.
            val positionMillis =
                PlayheadPosition.absolutePosition(uvpData.contentItemData.contentPosition, TimeUnit.MILLISECONDS)
            return ChapterAdapter.extractFrom(this, positionMillis)
                ?: ChapterData.EMPTY
        }
}
