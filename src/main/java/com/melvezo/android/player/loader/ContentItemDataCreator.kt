/*
 * Assembles the player's ContentItemData from a gateway ContentItem and its prepared item by
 * combining fields of the mica response with the session's video item. Chapters, DRM, IMA and
 * thumbnails come from injected creators. Duration, position, content type and the live or
 * seekable flags come from a ContentItemSessionMapper. The prepared item is given the mica
 * document id and is then passed to the IMA token creator.
 */
package com.melvezo.android.player.loader

import com.melvezo.android.player.api.DrmDataCreator
import com.melvezo.android.player.api.ImaTokenCreator
import com.melvezo.android.player.api.ThumbnailCreator
import com.melvezo.android.player.content.UvpChapter
import com.melvezo.android.player.content.UvpPreparedContentItem
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNStreamType
import com.quadafen.android.player.utils.adapters.ContentItemData
import com.quadafen.android.player.utils.adapters.DrmData
import com.quadafen.util.time.TimePosition
import java.net.URI
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import tech.priralin.videogateway.common.ContentItem

class ContentItemDataCreator(
    private val chapterCreator: ChapterDataCreator = ChapterDataCreator(),
    private val thumbnailCreator: ThumbnailCreator,
    private val drmDataCreator: DrmDataCreator,
    private val imaTokenCreator: ImaTokenCreator
) {

    private val contentItemSessionMapper = ContentItemSessionMapper()

    /**
     * Maps stream types to display literals. Any type not listed, such as CLIP, gets the map's
     * default through getValue instead of throwing.
     */
    private val literalTypeMap = mapOf(
        VMNStreamType.EPISODE to "Full Episode",
        VMNStreamType.LIVE to "Live Event",
        VMNStreamType.MOVIE to "Movie"
    ).withDefault { "" }

    fun create(
        contentItem: ContentItem,
        preparedContentItem: UvpPreparedContentItem
    ): ContentItemData {

        val mica = contentItem.mica

        // Stores the document id on the prepared item, which the IMA token creator also receives
        // below.
        preparedContentItem.setMicaId(mica.documentId)

        val session = preparedContentItem.session

        // Only the first content entry's chapters are used. If the list is present but empty,
        // there are no chapters.
        val content = contentItem.mica.content?.firstOrNull()

        val chapterData = chapterCreator.createChapters(content?.chapters, session)

        // An empty CDN string is replaced by the NO_CDN marker.
        val cdn = contentItem.mica.stitchedStream.cdn.takeIf { it.isNotEmpty() } ?: "NO_CDN"

        val drm: DrmData? = drmDataCreator.create(contentItem.mica.stitchedStream)

        val franchise = session.videoItem.franchise
        val franchiseId = session.videoItem.franchiseId
        val mgid = session.contentMgid

        // Movies use the title alone. Other types prefer "franchise - reportingTitle", so "Show"
        // and "Pilot" give "Show - Pilot". Without a franchise they fall back to the reporting
        // title, then the title, then NO_TITLE.
        val reportingName = when (session.videoItem.streamType) {
            VMNStreamType.MOVIE -> session.videoItem.title ?: "NO_TITLE"
            else -> {
                if (franchise.isNullOrEmpty())
                    session.videoItem.reportingTitle.takeIf { it.isNotNullOrEmpty() } ?: session.videoItem.title ?: "NO_TITLE"
                else
                    "$franchise - ${session.videoItem.reportingTitle}"
            }
        }

        val originName = session.videoItem.title

        val reportingTitle = session.videoItem.reportingTitle

        val seasonNumber = session.videoItem.seasonNumber

        val episodeAiringOrder = session.videoItem.episodeAiringOrder

        val genres = session.videoItem.genres

        // The duration is parsed once from the stitched stream and reused for the end position;
        // the mapper parses it again to cap the content position.
        val duration = contentItemSessionMapper.getDurationInMillis(mica)

        val playheadPosition = PlayheadPosition.absolutePosition(duration, TimeUnit.MILLISECONDS)

        val isMovie = session.videoItem.streamType == VMNStreamType.MOVIE

        // A missing source leaves the URI null, while a malformed one makes URI.create throw
        // IllegalArgumentException and fails the whole create call.
        val cdnUri = contentItem.mica.stitchedStream.source?.let { URI.create(it) }

        val sessionToken = contentItem.mica.stitchedStream.sessionToken

        // Segments are keyed by each chapter's interval start and kept in TimePosition order. If
        // two chapters start at the same position, only the later one is kept.
        val chapters = TreeMap<TimePosition, UvpChapter>().apply {
            chapterData.forEach { put(it.interval.start, UvpChapter(it)) }
        }

        // IMA data is only built when the response carries an IMA SDK block, and it can still be
        // null if the creator rejects the prepared item.
        val ima = contentItem.mica.imaSdk?.let {
            imaTokenCreator(it, preparedContentItem)
        }

        val fw = contentItem.mica.freeWheelSdk
        val thumbnailData = thumbnailCreator.create(contentItem.mica)
        // isPlaylist is fixed to false. The live, seekable and full-episode flags all derive from
        // the same session content type.
        return ContentItemData(
            isLive = contentItemSessionMapper.isLive(session),
            isMovie = isMovie,
            id = mgid.asString(),
            videoTitle = reportingName,
            episodeTitle = originName,
            seriesTitle = reportingTitle,
            ima = ima,
            segments = chapters,
            chapters = chapterData,
            duration = duration,
            appName = session.appName,
            isPlaylist = false,
            isSeekable = contentItemSessionMapper.isSeekable(session),
            isFullEpisode = contentItemSessionMapper.isFullEpisode(session),
            contentMgid = session.contentMgid,
            isAuthRequired = session.isAuthRequired,
            endPosition = playheadPosition,
            contentType = contentItemSessionMapper.getContentTypeFromSession(session),
            source = cdnUri,
            sessionToken = sessionToken,
            cdn = cdn,
            contentPosition = contentItemSessionMapper.getContentPositionInMillis(session, mica),
            franchise = franchise,
            franchiseId = franchiseId,
            contentTypeLiteral = literalTypeMap.getValue(session.videoItem.streamType),
            thumbnailsUlr = thumbnailData,
            drmData = drm,
            digitalExclusive = session.videoItem.digitalExclusive,
            channelId = session.videoItem.channelId,
            channelName = session.videoItem.channelName,
            pauseAdUrl = mica.pauseAds?.url,
            plutoStitcherURL = mica.servers?.stitcherUrl,
            seasonNumber = seasonNumber,
            episodeAiringOrder = episodeAiringOrder,
            genres = genres,
            fwAdResourceConfigData = fw?.toFWAdResourceConfigData()
        )
    }
}
