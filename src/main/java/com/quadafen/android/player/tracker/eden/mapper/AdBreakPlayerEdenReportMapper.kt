/*
 * Maps ad-pod start and end events to Eden ad-break reports. Both reports carry the content mgid
 * and the metadata from generateAdMetadataOrNull. Only the start report also carries a playhead
 * and the ad pod type.
 */
package com.quadafen.android.player.tracker.eden.mapper

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.AdPodEvent
import com.quadafen.android.player.tracker.eden.util.generateAdMetadataOrNull
import com.quadafen.android.player.tracker.eden.util.toReportAdPodType
import com.quadafen.android.player.tracker.eden.util.toSeconds
import com.quadafen.playplex.reporting.reports.player.eden.AdBreakEndEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdBreakStartEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerEdenReport

/**
 * The ad playhead is taken from the content playback position rather than an ad position, passed
 * through toSeconds and then turned into a Long.
 */
internal fun AdPodEvent.Start<out ContentData>.generateAdBreakStartReport(): PlayerEdenReport =
    AdBreakStartEdenReport(
        mgid = contentData.mgid.value,
        adPlayhead = contentPlaybackPosition.toSeconds().toLong(),
        metadata = generateAdMetadataOrNull(sessionData, contentData, chapterData),
        adType = adPodData.type.toReportAdPodType()
    )

/**
 * The end report has no playhead or ad type, only the mgid and the same metadata the start report
 * builds.
 */
internal fun AdPodEvent.End<out ContentData>.generateAdBreakEndReport(): PlayerEdenReport =
    AdBreakEndEdenReport(
        mgid = contentData.mgid.value,
        metadata = generateAdMetadataOrNull(sessionData, contentData, chapterData)
    )
