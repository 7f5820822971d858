/*
 * Converts navigation, player-info, stream-info, close and error reports into Eden events. The
 * navigation mappers take no session generator and instead build a view reference by prefixing the
 * mgid with VIEW_TEMPLATE through generateViewReference. The player mappers read the id from
 * EdenPlayerSessionIdGenerator. The close mapper is the only function here that also calls back
 * into the generator, and it does so after its event has been built. Track metadata is converted
 * by two helper extensions that the stream-info mapper uses.
 */
package com.ralleria.android.neutron.eden.internal.player

import com.ralleria.android.neutron.eden.events.AppErrorEvent
import com.ralleria.android.neutron.eden.events.FullScreenToggleEvent
import com.ralleria.android.neutron.eden.events.NavigationViewOrientationChangedEvent
import com.ralleria.android.neutron.eden.events.PageViewEvent
import com.ralleria.android.neutron.eden.events.PlayerInfoEvent
import com.ralleria.android.neutron.eden.events.PlayerStopEvent
import com.ralleria.android.neutron.eden.events.PlayerStreamInfoEvent
import com.ralleria.android.neutron.eden.events.PlayerStreamSessionInfoEvent
import com.ralleria.android.neutron.eden.events.StreamData
import com.ralleria.android.neutron.eden.internal.EdenPlayerSessionIdGenerator
import com.quadafen.playplex.reporting.eden.AudioTrackMetadata
import com.quadafen.playplex.reporting.eden.TextTrackMetadata
import com.quadafen.playplex.reporting.reports.player.eden.NavigationFullScreenToggledEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.NavigationOpenEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.NavigationViewOrientationChangedEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerClosedEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerErrorEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerInfoEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerStreamInfoEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerStreamSessionInfoEdenReport

private const val VIEW_TEMPLATE = "view://content/player/"

/**
 * The arguments are positional: the view reference, the report's viewLoadUuid, null, the raw mgid,
 * and null. Because no names are given, this order must match PageViewEvent's constructor.
 */
internal fun NavigationOpenEdenReport.toEdenReport(): PageViewEvent =
    PageViewEvent(
        generateViewReference(mgid),
        viewLoadUuid,
        null,
        mgid,
        null
    )

internal fun NavigationViewOrientationChangedEdenReport.toEdenReport(): NavigationViewOrientationChangedEvent =
    NavigationViewOrientationChangedEvent(
        generateViewReference(mgid),
        orientation
    )

internal fun NavigationFullScreenToggledEdenReport.toEdenReport(): FullScreenToggleEvent =
    FullScreenToggleEvent(
        view = generateViewReference(mgid),
        fullScreen = fullScreen
    )

/**
 * The last two arguments are the fixed values true and "standard" for every report, so only the
 * session id, mgid and the supplied playerVersion vary.
 */
internal fun PlayerInfoEdenReport.toEdenReport(playerSessionIdGenerator: EdenPlayerSessionIdGenerator, playerVersion: String) =
    PlayerInfoEvent(
        playerSessionIdGenerator.id,
        mgid,
        playerVersion,
        true,
        "standard"
    )

/**
 * A null text or audio track stays null through the safe call, and a present track is converted
 * with the helpers below.
 */
internal fun PlayerStreamInfoEdenReport.toEdenReport(playerSessionIdGenerator: EdenPlayerSessionIdGenerator): PlayerStreamInfoEvent =
    PlayerStreamInfoEvent(
        playerSessionId = playerSessionIdGenerator.id,
        streamRef = mgid,
        serverSideAd = serverSideAd,
        thumbnailPreview = thumbnailPreview,
        cdnVendor = cdnVendor,
        textTrack = textTrack?.toEventMetadata(),
        audioTrack = audioTrack?.toEventMetadata(),
        playhead = playheadInSeconds
    )

internal fun PlayerStreamSessionInfoEdenReport.toEdenReport(playerSessionIdGenerator: EdenPlayerSessionIdGenerator) =
    PlayerStreamSessionInfoEvent(
        playerSessionId = playerSessionIdGenerator.id,
        metadata = metaData
    )

/**
 * The event reads playerSessionIdGenerator.id before onPlayerStop runs, so the stop event carries
 * the id the generator held before that call.
 */
internal fun PlayerClosedEdenReport.toEdenReport(playerSessionIdGenerator: EdenPlayerSessionIdGenerator): PlayerStopEvent {
    val event = PlayerStopEvent(
        playerSessionId = playerSessionIdGenerator.id,
        streamRef = mgid,
        playhead = playheadInSeconds
    )
    playerSessionIdGenerator.onPlayerStop()
    return event
}

/**
 * StreamData is built positionally from the session id, playheadInSeconds and mgid, in that order.
 */
internal fun PlayerErrorEdenReport.toEdenReport(playerSessionIdGenerator: EdenPlayerSessionIdGenerator) =
    AppErrorEvent(
        code = code,
        message = message,
        severityLevel = severityLevel,
        metadata = metadata,
        streamData = StreamData(playerSessionIdGenerator.id, playheadInSeconds, mgid)
    )

internal fun TextTrackMetadata.toEventMetadata() =
    PlayerStreamInfoEvent.PlayerStreamInfoData.TextTrackMetadata(
        language,
        trackType,
        enabled
    )

internal fun AudioTrackMetadata.toEventMetadata() =
    PlayerStreamInfoEvent.PlayerStreamInfoData.AudioTrackMetadata(
        language,
        audioDescription
    )

internal fun generateViewReference(mgid: String) = "$VIEW_TEMPLATE$mgid"
