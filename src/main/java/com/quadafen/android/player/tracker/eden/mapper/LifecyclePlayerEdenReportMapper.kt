package com.quadafen.android.player.tracker.eden.mapper

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.Episode
import com.quadafen.android.player.events.data.content.PlutoTv
import com.quadafen.android.player.events.data.event.LifecycleEvent
import com.quadafen.android.player.events.data.session.SessionData
import com.quadafen.android.player.events.data.tracks.TrackData
import com.quadafen.android.player.tracker.eden.util.toSeconds
import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.eden.SessionMetaData
import com.quadafen.playplex.reporting.reports.player.eden.ContentPlayEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.NavigationFullScreenToggledEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.NavigationOpenEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.NavigationViewOrientationChangedEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.OrientationType
import com.quadafen.playplex.reporting.reports.player.eden.PlayerClosedEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerInfoEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerStreamInfoEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerStreamSessionInfoEdenReport

/**
 * Opening the player is always reported as a switch to landscape.
 */
internal fun LifecycleEvent.PlayerCreated<out ContentData>.generateNavigationViewOrientationChangedEdenReport(): PlayerEdenReport =
    NavigationViewOrientationChangedEdenReport(
        streamRef = this.sessionData.streamReference,
        orientation = OrientationType.Landscape.orientation
    )

/**
 * Destroying the player is always reported as a switch back to portrait, the counterpart of the
 * landscape report sent on creation.
 */
internal fun LifecycleEvent.PlayerDestroyed<out ContentData>.generateNavigationViewOrientationChangedEdenReport(): PlayerEdenReport =
    NavigationViewOrientationChangedEdenReport(
        streamRef = this.sessionData.streamReference,
        orientation = OrientationType.Portrait.orientation
    )

internal fun LifecycleEvent.PlayerCreated<out ContentData>.generateNavigationFullScreenEdenReport(): PlayerEdenReport =
    NavigationFullScreenToggledEdenReport(streamRef = this.sessionData.streamReference)

/**
 * The caller supplies viewLoadUuid; this report only carries it beside the stream reference.
 */
internal fun LifecycleEvent.SessionCreated<out ContentData>.generateNavigationOpenEdenReport(viewLoadUuid: String): PlayerEdenReport =
    NavigationOpenEdenReport(
        streamRef = this.sessionData.streamReference,
        viewLoadUuid = viewLoadUuid
    )

internal fun LifecycleEvent.SessionCreated<out ContentData>.generatePlayerInfoEdenReport(): PlayerEdenReport =
    PlayerInfoEdenReport(
        streamRef = this.sessionData.streamReference,
        playerVersion = this.playerVersion
    )

/**
 * autoPlay is true only for Episode content. When trackData is null, both subtitle and audio track
 * metadata are null. The playback position is converted with toSeconds before reporting.
 */
internal fun generatePlayerStreamInfoEdenReport(
    sessionData: SessionData,
    contentData: ContentData,
    trackData: TrackData?,
    playbackPosition: Long
): PlayerEdenReport =
    PlayerStreamInfoEdenReport(
        streamRef = sessionData.streamReference,
        startOfPlayback = playbackPosition.toSeconds(),
        autoPlay = contentData is Episode,
        adsInStream = sessionData.serverSideAds,
        thumbnailPreview = sessionData.thumbnailPreview,
        cdnVendor = sessionData.cdnVendor,
        subtitleTrack = trackData?.toTextTrackMetadata(),
        audioTrack = trackData?.toAudioTrackMetadata()
    )

/**
 * Only for PlutoTv content: the channel, episode and clip ids come from the content, while the
 * client, environment and session ids come from the session.
 */
internal fun generatePlayerStreamSessionInfoEdenReport(contentData: PlutoTv, sessionData: SessionData): PlayerEdenReport {
    val sessionMetaData: Metadata =
        SessionMetaData(
            channelID = contentData.channelId,
            clientID = sessionData.clientId,
            environment = sessionData.environment,
            sessionID = sessionData.sessionId,
            episodeID = contentData.episodeId,
            VODID = contentData.clipId
        )
    return PlayerStreamSessionInfoEdenReport(sessionMetaData)
}

/**
 * The start position is converted with toSeconds, as in the stream info report.
 */
internal fun LifecycleEvent.SessionCreated<out ContentData>.generateContentPlayEdenReport(): PlayerEdenReport =
    ContentPlayEdenReport(
        mediaId = this.contentData.mgid,
        startOfPlayback = this.playbackPosition.toSeconds()
    )

/**
 * autoPlay follows the same rule as the stream info report: true only when the content is an
 * Episode.
 */
internal fun LifecycleEvent.SessionClosed<out ContentData>.generatePlayerClosedEdenReport(): PlayerEdenReport =
    PlayerClosedEdenReport(
        mediaId = this.contentData.mgid,
        startOfPlayback = this.playbackPosition.toSeconds(),
        autoPlay = this.contentData is Episode
    )
