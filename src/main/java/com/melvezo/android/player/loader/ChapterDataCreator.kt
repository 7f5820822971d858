/*
 * Builds the player's ChapterData list from a content session and its chapters. For live streams
 * it returns a single chapter built only from session metadata and ignores the chapter list. For
 * other stream types each Chapter goes through create. create parses the timing, formats the air
 * and publish dates with simpleFormat, and derives a title and a content-type label from the
 * stream type and the chapter sequence.
 */
package com.melvezo.android.player.loader

import com.melvezo.android.player.content.UvpBeacon
import com.melvezo.android.player.toOptString
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.model.VMNStreamType
import com.quadafen.android.player.utils.adapters.ChapterData
import com.quadafen.util.time.TimeInterval
import com.quadafen.util.time.TimePosition
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import tech.priralin.videogateway.common.mica.Chapter

class ChapterDataCreator(
    private val simpleFormat: DateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.US)
) {

    /**
     * Three stream types map to fixed labels. Through getValue, any other type falls back to its
     * value with the first character uppercased, so a value such as "trailer" gives "Trailer".
     */
    private val literalTypeMap = mapOf(
        VMNStreamType.EPISODE to "Full Episode",
        VMNStreamType.MOVIE to "Movie",
        VMNStreamType.LIVE to "Live Event"
    ).withDefault { type -> type.value.replaceFirstChar { char -> char.uppercaseChar() } }

    internal fun createChapters(chapters: List<Chapter>?, session: VMNContentSession): List<ChapterData> {
        return when (session.videoItem.streamType) {
            VMNStreamType.LIVE -> listOf(prepareLiveChapter(session))
            else -> {
                // A null chapter list yields an empty list, not null.
                chapters?.map { chapter -> create(chapter, session) }.orEmpty()
            }
        }
    }

    private fun create(
        chapter: Chapter,
        session: VMNContentSession
    ): ChapterData {
        val videoItem = session.videoItem
        val mgid = MGID.make(chapter.id)
        // The parsed duration is divided by 1000 to give seconds, so 90000 becomes 90.0. The
        // parsed offset is kept and passed to TimePosition as milliseconds.
        val durationSec = parseTimeFrom(chapter.duration) / 1000f
        val positionMsec = parseTimeFrom(chapter.contentOffset)

        val beacons = chapter.beacons.map { UvpBeacon(it) }.toSet()

        val interval = TimeInterval.make(
            TimePosition.make(positionMsec, TimeUnit.MILLISECONDS),
            durationSec
        )
        val seasonNumber = videoItem.seasonNumber
        val episodeNumber = videoItem.episodeNumber
        // A missing date stays null. A present one goes through simpleFormat, which by default
        // gives an abbreviated month, the day and the year in the US locale.
        val airDate = videoItem.airDate?.let { d -> simpleFormat.format(Date(d)) }
        val updateDate = videoItem.publishDate?.let { simpleFormat.format(Date(it)) }

        val franchise = videoItem.franchise
        val streamType = session.videoItem.streamType
        val sequence = chapter.sequence
        val channelId = videoItem.channelId

        // For movies and episodes, only a chapter with sequence 1 or less gets a built title. For
        // example, franchise "X" with episode number "3" gives "X - Episode 3". Later chapters,
        // and episodes with an empty episode number, use the item title. Non-live other types get
        // an empty string, and a null result becomes an empty string.
        val chapterTitle by lazy {
            val title = when (streamType) {
                VMNStreamType.MOVIE -> when {
                    sequence > 1 -> videoItem.title
                    else -> "$franchise (Full Episode)"
                }
                VMNStreamType.EPISODE -> when {
                    episodeNumber == "" -> videoItem.title
                    sequence > 1 -> videoItem.title
                    else -> "$franchise - Episode $episodeNumber"
                }
                VMNStreamType.LIVE -> videoItem.title
                else -> ""
            }

            title ?: ""
        }
        val videoDescriptor = videoItem.videoDescriptor
        val digitalExclusive = videoItem.digitalExclusive

        return ChapterData(
            mgid = mgid,
            id = mgid.asString(),
            durationInSeconds = durationSec,
            contentOffset = positionMsec,
            beacons = beacons,
            isLive = streamType == VMNStreamType.LIVE,
            contentTypeLiteral = literalTypeMap.getValue(streamType),
            franchise = franchise,
            seasonN = seasonNumber.toOptString(),
            episodeN = episodeNumber,
            chapterTitle = chapterTitle,
            airDate = airDate,
            linearPubDate = updateDate,
            sequence = sequence,
            interval = interval,
            contentDescriptor = videoDescriptor,
            digitalExclusive = digitalExclusive,
            channelId = channelId
        )
    }

    /**
     * The live chapter uses the session's content MGID, zero duration, offset and interval, empty
     * id, number and date strings, and sequence 1.
     */
    private fun prepareLiveChapter(session: VMNContentSession): ChapterData {
        val videoItem = session.videoItem
        return ChapterData(
            mgid = session.contentMgid,
            id = "",
            durationInSeconds = 0f,
            contentOffset = 0L,
            beacons = setOf(),
            isLive = true,
            contentTypeLiteral = "Live Event",
            franchise = videoItem.franchise,
            seasonN = "",
            episodeN = "",
            chapterTitle = videoItem.title,
            airDate = "",
            linearPubDate = "",
            sequence = 1,
            interval = TimeInterval.make(TimePosition.ZERO, TimePosition.ZERO),
            contentDescriptor = videoItem.videoDescriptor,
            digitalExclusive = null
        )
    }
}
