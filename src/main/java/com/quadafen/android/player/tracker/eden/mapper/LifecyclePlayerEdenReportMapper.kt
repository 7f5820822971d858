/*
 * Turns player lifecycle events, along with session, content and track data, into Eden report
 * objects. Every function is stateless and returns exactly one report, and most of them carry the
 * content's mgid value. Playback positions held in milliseconds go through toSeconds before they
 * are stored. The created and destroyed events each get an overload with the same
 * orientation-report name, picked by the receiver type. The stream info report takes its text and
 * audio metadata from the TrackData mapping extensions, and the stream session report needs
 * PlutoTv content for its channel, episode and clip ids.
 */
package com.quadafen.android.player.tracker.eden.mapper

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.ContentPlaybackPositionInMillis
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
 * Player creation is reported as a change to landscape; the orientation is a constant tied to the
 * event type, not read from the screen.
 */
internal fun LifecycleEvent.PlayerCreated<out ContentData>.generateNavigationViewOrientationChangedEdenReport(): PlayerEdenReport =
    NavigationViewOrientationChangedEdenReport(
        mgid = this.contentData.mgid.value,
        orientation = OrientationType.Landscape.orientation
    )

/**
 * Counterpart of the creation overload: destroying the player is always reported as a change to
 * portrait.
 */
internal fun LifecycleEvent.PlayerDestroyed<out ContentData>.generateNavigationViewOrientationChangedEdenReport(): PlayerEdenReport =
    NavigationViewOrientationChangedEdenReport(
        mgid = this.contentData.mgid.value,
        orientation = OrientationType.Portrait.orientation
    )

/**
 * Only the mgid is sent, so the report records that a toggle happened without any on or off state.
 */
internal fun LifecycleEvent.PlayerCreated<out ContentData>.generateNavigationFullScreenEdenReport(): PlayerEdenReport =
    NavigationFullScreenToggledEdenReport(mgid = this.contentData.mgid.value)

/**
 * The view-load id comes from the caller rather than the event, so the caller decides which view
 * load this open report belongs to.
 */
internal fun LifecycleEvent.SessionCreated<out ContentData>.generateNavigationOpenEdenReport(viewLoadUuid: String): PlayerEdenReport =
    NavigationOpenEdenReport(
        mgid = this.contentData.mgid.value,
        viewLoadUuid = viewLoadUuid
    )

/**
 * The player version is read from the session-created event, so the report describes the player
 * that opened this session.
 */
internal fun LifecycleEvent.SessionCreated<out ContentData>.generatePlayerInfoEdenReport(): PlayerEdenReport =
    PlayerInfoEdenReport(
        mgid = this.contentData.mgid.value,
        playerVersion = this.playerVersion.value
    )

/**
 * isEpisode is true only for Episode content. When currentTrackData is null, both subtitle and audio track
 * metadata are null. The playback position is converted with toSeconds before reporting.
 */
internal fun generatePlayerStreamInfoEdenReport(
    sessionData: SessionData,
    contentData: ContentData,
    currentTrackData: TrackData?,
    contentPlaybackPosition: ContentPlaybackPositionInMillis
): PlayerEdenReport =
    PlayerStreamInfoEdenReport(
        mgid = contentData.mgid.value,
        playheadInSeconds = contentPlaybackPosition.toSeconds(),
        isEpisode = contentData is Episode,
        serverSideAd = sessionData.serverSideAds.value,
        thumbnailPreview = sessionData.thumbnailPreview.value,
        cdnVendor = sessionData.cdnVendor?.value,
        textTrack = currentTrackData?.toTextTrackMetadata(),
        audioTrack = currentTrackData?.toAudioTrackMetadata()
    )

/**
 * Restricted to PlutoTv content because the channel, episode and clip ids are read from it; unlike
 * the other reports it carries no mgid or playhead.
 */
internal fun generatePlayerStreamSessionInfoEdenReport(contentData: PlutoTv, sessionData: SessionData): PlayerEdenReport {
    // Three ids come from the content and three (client, environment, session) from the session
    // data, each unwrapped to its raw value.
    val sessionMetaData: Metadata =
        SessionMetaData(
            channelId = contentData.channelId.value,
            clientId = sessionData.clientId.value,
            environment = sessionData.environment.value,
            sessionId = sessionData.sessionId.value,
            episodeId = contentData.episodeId.value,
            clipId = contentData.clipId.value
        )
    return PlayerStreamSessionInfoEdenReport(sessionMetaData)
}

/**
 * The playhead is taken from the SessionCreated event itself rather than passed in, unlike the
 * stream info report.
 */
internal fun LifecycleEvent.SessionCreated<out ContentData>.generateContentPlayEdenReport(): PlayerEdenReport =
    ContentPlayEdenReport(
        mgid = this.contentData.mgid.value,
        playheadInSeconds = this.playbackPosition.toSeconds()
    )

/**
 * isEpisode follows the same rule as the stream info report: true only when the content is an
 * Episode.
 */
internal fun LifecycleEvent.SessionClosed<out ContentData>.generatePlayerClosedEdenReport(): PlayerEdenReport =
    PlayerClosedEdenReport(
        mgid = this.contentData.mgid.value,
        playheadInSeconds = this.playbackPosition.toSeconds(),
        isEpisode = this.contentData is Episode
    )
