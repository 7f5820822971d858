/*
 * Builds a ChapterData record for the chapter of a content item that covers a given playhead
 * position. extractFrom converts the position to a time position, asks the content item for the
 * chapter there, and copies that chapter's metadata into a new ChapterAdapter whose parent is the
 * item data it came from. Optional chapter fields become nulls, except franchise, season and
 * episode, which become empty strings. isEqualTo then treats two instances as the same by chapter
 * id alone.
 */
package com.melvezo.android.player.handlers.adapters

import com.melvezo.android.player.chapterAt
import com.melvezo.android.player.endTimePosition
import com.melvezo.android.player.startTimePosition
import com.quadafen.android.player.api.video.event.data.ChapterData
import com.quadafen.android.player.api.video.event.data.VideoItemData
import com.quadafen.android.player.model.Beacon
import com.quadafen.android.player.model.Chapter
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.PlayheadPosition
import java.util.concurrent.TimeUnit

/**
 * Besides the ChapterData fields, holds the source Chapter and the chapter's indexed start
 * position.
 */
internal class ChapterAdapter(
    override val mgid: MGID,
    override val title: String?,
    override val airDate: String?,
    override val ownerOrg: String?,
    override val franchise: String,
    override val seasonN: String,
    override val episodeN: String,
    override val isLive: Boolean,
    override val expectedDurationInSeconds: Float?,
    override val parent: VideoItemData,
    override val startPosition: Long,
    override val endPosition: Long,
    val startIndexPosition: PlayheadPosition.Indexed,
    val chapter: Chapter,
    override val artist: String?,
    override val linearPubDate: String?,
    override val contentType: String?,
    override val contentDescriptor: String?,
    override val isDigitalExclusive: Boolean?,
    override val beacons: Set<Beacon>,
    override val customFieldsData: Map<String, String>,
    override val mediaGroupSchemeCategories: Map<String, String>
) : ChapterData {

    /**
     * Two adapters match when their chapters share an id, whatever their other fields; with a null
     * other the result is true only if this chapter's id is itself null.
     */
    fun isEqualTo(other: ChapterAdapter?): Boolean {
        return chapter.id == other?.chapter?.id
    }

    companion object {
        /**
         * Returns null when no chapter of the content item covers the position.
         */
        fun extractFrom(dataAdapter: ItemDataAdapter, targetPosition: PlayheadPosition): ChapterAdapter? {
            // The target may arrive in another form, such as an indexed position, so it is first
            // converted to a time position against the content item, which is the form passed to
            // chapterAt.
            val playheadPosition = PlayheadPosition.toTimePosition(targetPosition, dataAdapter.contentItem)
            val chapter = dataAdapter.contentItem.chapterAt(playheadPosition)
            return if (chapter != null) {
                val mgid = chapter.mgid
                val title = chapter.title.orNull()
                val ownerOrg = chapter.ownerOrg.orNull()
                // These three are non-null in this class, so a missing value becomes an empty
                // string rather than null.
                val franchise = chapter.franchise.orElse("")
                val seasonN = chapter.seasonN.orElse("")
                val episodeN = chapter.episodeN.orElse("")
                val isLive = chapter.isLive
                val expectedDurationInSeconds = chapter.expectedDurationInSeconds.orNull()
                // Start and end are read from the chapter's interval as time positions.
                val startPosition = chapter.interval.startTimePosition()
                val endPosition = chapter.interval.endTimePosition()
                // The indexed start is the chapter's sequenceIndex with a zero offset; for
                // sequenceIndex 2 it points at index 2, 0 ms.
                val startIndexPosition = PlayheadPosition.indexedPosition(chapter.sequenceIndex, 0L, TimeUnit.MILLISECONDS)
                val artist = chapter.artist.orNull()
                val linearPubDate = chapter.linearPubDate.orNull()
                val contentType = chapter.contentType.orNull()
                val contentDescriptor = chapter.contentDescriptor.orNull()
                val isDigitalExclusive = chapter.isDigitalExclusive().orNull()
                val airDate = chapter.airDate.orNull()
                val beacons = chapter.beacons
                val customFieldsData = chapter.customFieldsData
                val mediaGroupSchemeCategories = chapter.mediaGroupSchemeCategories
                // parent is the ItemDataAdapter itself, so the chapter links back to the item it
                // was found in.
                ChapterAdapter(
                    mgid = mgid,
                    title = title,
                    ownerOrg = ownerOrg,
                    franchise = franchise,
                    seasonN = seasonN,
                    episodeN = episodeN,
                    isLive = isLive,
                    expectedDurationInSeconds = expectedDurationInSeconds,
                    parent = dataAdapter,
                    startPosition = startPosition,
                    endPosition = endPosition,
                    startIndexPosition = startIndexPosition,
                    chapter = chapter,
                    artist = artist,
                    linearPubDate = linearPubDate,
                    contentType = contentType,
                    contentDescriptor = contentDescriptor,
                    isDigitalExclusive = isDigitalExclusive,
                    airDate = airDate,
                    beacons = beacons,
                    customFieldsData = customFieldsData,
                    mediaGroupSchemeCategories = mediaGroupSchemeCategories
                )
            } else null
        }
    }
}
