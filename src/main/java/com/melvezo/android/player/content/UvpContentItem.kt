/*
 * Adapts ContentItemData to VMNContentItem, wrapping each chapter in a UvpChapter once at
 * construction. Most getters pass data straight through, and the optional ones go through
 * asOptional. chapterContaining and findChapterByMgid search that wrapped list, so they return the
 * same chapter objects that getChapter does.
 */
package com.melvezo.android.player.content

import com.melvezo.android.player.loader.asOptional
import com.quadafen.android.player.model.Chapter
import com.quadafen.android.player.model.ClipDescriptor
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.utils.adapters.ContentItemData
import com.quadafen.functional.Optional
import com.quadafen.util.time.TimePosition
import java.util.NavigableMap

class UvpContentItem(private val contentItemData: ContentItemData) : VMNContentItem {
    /**
     * getChapter indexes this list directly, so an index outside 0 until getChaptersCount throws
     * IndexOutOfBoundsException.
     */
    private val chapters = contentItemData.chapters.map { UvpChapter(it) }

    /**
     * Not part of VMNContentItem; it exposes the data's content position as the place to begin
     * playback.
     */
    fun defaultStartPosition() = contentItemData.contentPosition

    override fun isLive() = contentItemData.isLive
    override fun isMovie() = contentItemData.isMovie
    /**
     * Comes from the content type, not from a flag on the data.
     */
    override fun isSegmented() = contentType.segmented
    override fun getId() = contentItemData.id
    override fun getTitle() = asOptional(contentItemData.videoTitle)
    override fun getSegments(): NavigableMap<TimePosition, out ClipDescriptor> = contentItemData.segments
    override fun getChapter(index: Int) = chapters[index]
    override fun getAppName() = contentItemData.appName
    override fun getExpectedDurationInSeconds() = asOptional(contentItemData.durationInSeconds)
    override fun isPlaylist() = contentItemData.isPlaylist
    override fun isSeekable() = contentItemData.isSeekable
    override fun isFullEpisode() = contentItemData.isFullEpisode
    override fun getCdn() = contentItemData.cdn
    override fun getMgid() = contentItemData.contentMgid
    override fun getChaptersCount() = contentItemData.chapters.size
    override fun isAuthRequired() = contentItemData.isAuthRequired
    override fun toVerboseString() = contentItemData.toString()

    @Deprecated("Deprecated in Java")
    override fun getEndPosition(): Optional<PlayheadPosition> = asOptional(contentItemData.endPosition)
    override fun getContentType() = contentItemData.contentType
    override fun sessionToken() = contentItemData.sessionToken
    override fun getChannelName() = contentItemData.channelName

    /**
     * A live chapter matches any position, so the first live chapter wins. Otherwise the first
     * chapter whose interval contains the position is used, and failing that the last chapter is
     * used when the position equals its interval end. For example, with chapters 0–60 and 60–120,
     * position 120 returns the second chapter through checkEndPosition.
     */
    override fun chapterContaining(position: TimePosition): Optional<Chapter> =
            Optional.ofNullable(chapters.find { it.isLive || it.interval.contains(position) } ?: checkEndPosition(position))

    /**
     * Throws NoSuchElementException when no chapter has this MGID.
     */
    override fun findChapterByMgid(mgid: MGID) = chapters.first { it.mgid == mgid }

    private fun checkEndPosition(position: TimePosition) = chapters.lastOrNull()?.takeIf { it.interval.end.compareTo(position) == 0 }

    /**
     * True only when the thumbnail value is non-null and non-empty.
     */
    override fun hasThumbnails() = !contentItemData.thumbnailsUlr.isNullOrEmpty()
    override fun getFranchiseId() = contentItemData.franchiseId
    override fun getSeriesTitle() = contentItemData.seriesTitle
    override fun getEpisodeTitle() = contentItemData.episodeTitle
    override fun getSource() = contentItemData.source.toString()
    override fun getSeasonNumber() = contentItemData.seasonNumber
    override fun getEpisodeAiringOrder() = contentItemData.episodeAiringOrder
    override fun getGenres() = contentItemData.genres
}
