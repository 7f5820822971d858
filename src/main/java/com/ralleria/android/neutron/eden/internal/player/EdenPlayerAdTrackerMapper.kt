/*
 * Converts each ad-related player report from the reporting library into the matching Eden ad
 * event, with one extension function per report type. Every mapper reads the current id from the
 * passed EdenPlayerSessionIdGenerator when it is called, so an event carries whatever session id
 * the generator holds at mapping time. Most report fields are copied as they are, but several are
 * renamed on the way, and the event field that receives the stream id is not named the same in
 * every mapper.
 */
package com.ralleria.android.neutron.eden.internal.player

import com.ralleria.android.neutron.eden.events.AdBreakCompleteEvent
import com.ralleria.android.neutron.eden.events.AdBreakStartEvent
import com.ralleria.android.neutron.eden.events.AdHeartbeatEvent
import com.ralleria.android.neutron.eden.events.AdPauseEvent
import com.ralleria.android.neutron.eden.events.AdPlayEvent
import com.ralleria.android.neutron.eden.events.AdStartEvent
import com.ralleria.android.neutron.eden.events.AdStopEvent
import com.ralleria.android.neutron.eden.internal.EdenPlayerSessionIdGenerator
import com.quadafen.playplex.reporting.reports.player.eden.AdBreakEndEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdBreakStartEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdHeartbeatEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdPauseEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdPlayEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdStartEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdStopEdenReport

/**
 * The report's mgid becomes streamRef and adId becomes adRef; the playhead and creativeRef pass
 * through under the same names.
 */
internal fun AdPlayEdenReport.toEdenReport(playerSessionIdGenerator: EdenPlayerSessionIdGenerator) =
    AdPlayEvent(
        playerSessionId = playerSessionIdGenerator.id,
        streamRef = mgid,
        adRef = adId,
        adPlayhead = adPlayhead,
        creativeRef = creativeRef
    )

/**
 * The field names differ from the play mapper: id becomes adRef, duration becomes length,
 * contentId goes into the event's mgid field, and creativeId becomes creativeRef, while metadata
 * passes through unchanged.
 */
internal fun AdStartEdenReport.toEdenReport(playerSessionIdGenerator: EdenPlayerSessionIdGenerator) =
    AdStartEvent(
        adRef = id,
        length = duration,
        playerSessionId = playerSessionIdGenerator.id,
        mgid = contentId,
        creativeRef = creativeId,
        metadata = metadata
    )

internal fun AdHeartbeatEdenReport.toEdenReport(playerSessionIdGenerator: EdenPlayerSessionIdGenerator) =
    AdHeartbeatEvent(
        adPlayhead = adPlayhead,
        playerSessionId = playerSessionIdGenerator.id,
        streamRef = mgid,
        adRef = adRef,
        creativeRef = creativeRef
    )

/**
 * The report's adPlayhead is stored as the event's playhead, and no ad or creative reference is
 * carried, only the stream and metadata.
 */
internal fun AdBreakStartEdenReport.toEdenReport(playerSessionIdGenerator: EdenPlayerSessionIdGenerator) =
    AdBreakStartEvent(
        playhead = adPlayhead,
        playerSessionId = playerSessionIdGenerator.id,
        streamRef = mgid,
        metadata = metadata
    )

/**
 * A break-end report becomes AdBreakCompleteEvent, which has no playhead, only the session id,
 * stream and metadata.
 */
internal fun AdBreakEndEdenReport.toEdenReport(playerSessionIdGenerator: EdenPlayerSessionIdGenerator) =
    AdBreakCompleteEvent(
        playerSessionId = playerSessionIdGenerator.id,
        streamRef = mgid,
        metadata = metadata
    )

/**
 * Unlike play and heartbeat, stop and pause put the stream id in an mgid field rather than
 * streamRef; stop also forwards metadata, which pause does not.
 */
internal fun AdStopEdenReport.toEdenReport(playerSessionIdGenerator: EdenPlayerSessionIdGenerator) =
    AdStopEvent(
        adRef = adId,
        mgid = mgid,
        playerSessionId = playerSessionIdGenerator.id,
        adPlayhead = adPlayhead,
        creativeRef = creativeRef,
        metadata = metadata
    )

internal fun AdPauseEdenReport.toEdenReport(playerSessionIdGenerator: EdenPlayerSessionIdGenerator) =
    AdPauseEvent(
        adRef = adId,
        mgid = mgid,
        playerSessionId = playerSessionIdGenerator.id,
        adPlayhead = adPlayhead,
        creativeRef = creativeRef
    )
