/*
 * Builds the PlutoTv content description and the SessionData for player events. It takes these
 * from the gateway's content and stream session, plus the video metadata already held. The
 * extension forms only delegate to the top-level functions.
 */
package com.quadafen.android.player.events.pluto.handler.util

import com.quadafen.android.player.events.data.content.ClipID
import com.quadafen.android.player.events.data.content.ContentAirDateInMillis
import com.quadafen.android.player.events.data.content.ContentDescription
import com.quadafen.android.player.events.data.content.ContentGenre
import com.quadafen.android.player.events.data.content.ContentMGID
import com.quadafen.android.player.events.data.content.ContentRating
import com.quadafen.android.player.events.data.content.ContentRatingTypeName
import com.quadafen.android.player.events.data.content.ContentTitle
import com.quadafen.android.player.events.data.content.EpisodeID
import com.quadafen.android.player.events.data.content.PlutoChannelId
import com.quadafen.android.player.events.data.content.PlutoTv
import com.quadafen.android.player.events.data.session.CdnVendor
import com.quadafen.android.player.events.data.session.SessionData
import com.quadafen.android.player.events.data.session.SessionId
import com.quadafen.android.player.events.data.video.PlutoTvVideoMetadata
import tech.priralin.videogateway.common.pluto.PlutoContent
import tech.priralin.videogateway.common.pluto.PlutoStreamSession

fun generateContentData(
    plutoContent: PlutoContent,
    plutoStreamSession: PlutoStreamSession,
    plutoTvVideoMetadata: PlutoTvVideoMetadata
): PlutoTv {
    // The channel id is taken from the stream id, and the MGID is taken from the metadata's
    // session stream reference rather than from the content. Only the rating type name is filled,
    // and the single genre is wrapped in a one-element list.
    return PlutoTv(
        PlutoChannelId(plutoStreamSession.streamInfo.streamId),
        ClipID(plutoContent.clipId),
        EpisodeID(plutoContent.episodeId),
        ContentMGID(plutoTvVideoMetadata.sessionData.streamReference.value),
        ContentTitle(plutoContent.name),
        ContentRating(
            null,
            ContentRatingTypeName(plutoContent.rating)
        ),
        listOf(ContentGenre(plutoContent.genre)),
        ContentAirDateInMillis(plutoContent.startTime),
        ContentDescription(plutoContent.summary)
    )
}

fun generatePlutoTvSessionData(
    plutoStreamSession: PlutoStreamSession,
    plutoTvVideoMetadata: PlutoTvVideoMetadata
): SessionData {
    // The copy keeps every other field of the existing session data and replaces only the session
    // id and the CDN vendor. An empty CDN string yields a null vendor instead of an empty one.
    return plutoTvVideoMetadata.sessionData.copy(
        sessionId = SessionId(plutoStreamSession.id),
        cdnVendor = if (plutoStreamSession.cdn.isNotEmpty()) CdnVendor(plutoStreamSession.cdn) else null
    )
}

/**
 * An extension with this receiver compiles to the same JVM signature as the top-level function.
 * This distinct JVM name prevents that clash.
 */
@JvmName("generateContentDataOf")
fun PlutoContent.generateContentData(
    plutoStreamSession: PlutoStreamSession,
    plutoTvVideoMetadata: PlutoTvVideoMetadata
): PlutoTv = generateContentData(this, plutoStreamSession, plutoTvVideoMetadata)

/**
 * For the same reason, the extension needs its own JVM name to avoid clashing with the
 * two-argument top-level function.
 */
@JvmName("generatePlutoTvSessionDataOf")
fun PlutoStreamSession.generatePlutoTvSessionData(
    plutoTvVideoMetadata: PlutoTvVideoMetadata
): SessionData = generatePlutoTvSessionData(this, plutoTvVideoMetadata)
