/*
 * Converts content-playback reports into Eden player events, with one extension per report type,
 * reading the current session id from EdenPlayerSessionIdGenerator at mapping time. Reports tied
 * to a chapter supply streamMgid and chapterMgid, which become streamRef and segmentRef. The rest
 * supply mgid as streamRef. Playheads arrive as playheadInSeconds and are passed through
 * unconverted under the name playhead. Start, end and progress-marker events carry metadata in
 * place of a playhead.
 */
package com.ralleria.android.neutron.eden.internal.player

import com.ralleria.android.neutron.eden.events.PlayerContentBufferingEndEvent
import com.ralleria.android.neutron.eden.events.PlayerContentBufferingStartEvent
import com.ralleria.android.neutron.eden.events.PlayerContentEndEvent
import com.ralleria.android.neutron.eden.events.PlayerContentStartEvent
import com.ralleria.android.neutron.eden.events.PlayerHeartbeatEvent
import com.ralleria.android.neutron.eden.events.PlayerPauseEvent
import com.ralleria.android.neutron.eden.events.PlayerPlayEvent
import com.ralleria.android.neutron.eden.events.PlayerProgressMarkerEvent
import com.ralleria.android.neutron.eden.events.PlayerSeekEvent
import com.ralleria.android.neutron.eden.events.PlayerSegmentCompleteEvent
import com.ralleria.android.neutron.eden.events.PlayerSegmentStartEvent
import com.ralleria.android.neutron.eden.internal.EdenPlayerSessionIdGenerator
import com.quadafen.playplex.reporting.reports.player.eden.ContentBufferingEndedEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentBufferingStartedEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentChapterEndEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentChapterStartEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentEndEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentHeartbeatEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentPauseEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentPlayEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentProgressMarkerEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentSeekEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentStartEdenReport

/**
 * Buffering start and end have the same shape, except that the end event also carries
 * currentQuality.
 */
internal fun ContentBufferingStartedEdenReport.toEdenReport(playerSessionIdGenerator: EdenPlayerSessionIdGenerator) =
    PlayerContentBufferingStartEvent(
        playerSessionId = playerSessionIdGenerator.id,
        streamRef = streamMgid,
        segmentRef = chapterMgid,
        playhead = playheadInSeconds
    )

/**
 * This takes the same four fields as buffering start, plus currentQuality copied as it is.
 */
internal fun ContentBufferingEndedEdenReport.toEdenReport(playerSessionIdGenerator: EdenPlayerSessionIdGenerator) =
    PlayerContentBufferingEndEvent(
        playerSessionId = playerSessionIdGenerator.id,
        streamRef = streamMgid,
        segmentRef = chapterMgid,
        playhead = playheadInSeconds,
        currentQuality = currentQuality
    )

/**
 * Chapter reports map to segment events, so a chapter start becomes PlayerSegmentStartEvent with
 * chapterMgid as segmentRef.
 */
internal fun ContentChapterStartEdenReport.toEdenReport(playerSessionIdGenerator: EdenPlayerSessionIdGenerator) =
    PlayerSegmentStartEvent(
        playerSessionId = playerSessionIdGenerator.id,
        streamRef = streamMgid,
        segmentRef = chapterMgid,
        playhead = playheadInSeconds
    )

/**
 * A chapter end becomes PlayerSegmentCompleteEvent, with the same four fields as the start
 * mapping.
 */
internal fun ContentChapterEndEdenReport.toEdenReport(playerSessionIdGenerator: EdenPlayerSessionIdGenerator) =
    PlayerSegmentCompleteEvent(
        playerSessionId = playerSessionIdGenerator.id,
        streamRef = streamMgid,
        segmentRef = chapterMgid,
        playhead = playheadInSeconds
    )

/**
 * The seek, pause, play and heartbeat mappers all build the same three fields: session id, mgid as
 * streamRef, and the seconds playhead. A seek therefore sends only the single playheadInSeconds
 * value from its report.
 */
internal fun ContentSeekEdenReport.toEdenReport(playerSessionIdGenerator: EdenPlayerSessionIdGenerator) =
    PlayerSeekEvent(
        playerSessionId = playerSessionIdGenerator.id,
        streamRef = mgid,
        playhead = playheadInSeconds
    )

internal fun ContentPauseEdenReport.toEdenReport(playerSessionIdGenerator: EdenPlayerSessionIdGenerator) =
    PlayerPauseEvent(
        playerSessionId = playerSessionIdGenerator.id,
        streamRef = mgid,
        playhead = playheadInSeconds
    )

/**
 * A progress marker carries the report's metadata and has no playhead field.
 */
internal fun ContentProgressMarkerEdenReport.toEdenReport(playerSessionIdGenerator: EdenPlayerSessionIdGenerator) =
    PlayerProgressMarkerEvent(
        playerSessionId = playerSessionIdGenerator.id,
        streamRef = mgid,
        metadata = metadata
    )

internal fun ContentPlayEdenReport.toEdenReport(playerSessionIdGenerator: EdenPlayerSessionIdGenerator) =
    PlayerPlayEvent(
        playerSessionId = playerSessionIdGenerator.id,
        streamRef = mgid,
        playhead = playheadInSeconds
    )

internal fun ContentHeartbeatEdenReport.toEdenReport(playerSessionIdGenerator: EdenPlayerSessionIdGenerator) =
    PlayerHeartbeatEvent(
        playerSessionId = playerSessionIdGenerator.id,
        streamRef = mgid,
        playhead = playheadInSeconds
    )

/**
 * Content start carries metadata rather than a playhead, in the same way as the progress-marker
 * mapping.
 */
internal fun ContentStartEdenReport.toEdenReport(playerSessionIdGenerator: EdenPlayerSessionIdGenerator) =
    PlayerContentStartEvent(
        playerSessionId = playerSessionIdGenerator.id,
        streamRef = mgid,
        metadata = metadata
    )

/**
 * This uses the same fields as the start mapping. Unlike the player-closed mapping, a content end
 * does not call the generator's onPlayerStop.
 */
internal fun ContentEndEdenReport.toEdenReport(playerSessionIdGenerator: EdenPlayerSessionIdGenerator) =
    PlayerContentEndEvent(
        playerSessionId = playerSessionIdGenerator.id,
        streamRef = mgid,
        metadata = metadata
    )
