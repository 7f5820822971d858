/*
 * Turns ad events and user ad actions into Eden reports, reading the ad id, creative id, content
 * mgid and playback position from each event. Most mappers return a PlayerEdenReport, but the
 * learn-more click builds a navigation report whose page path comes from viewPath. Only the start
 * and stop reports attach metadata through generateAdMetadataOrNull.
 */
package com.quadafen.android.player.tracker.eden.mapper

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.LiveSimulcast
import com.quadafen.android.player.events.data.content.PlutoTv
import com.quadafen.android.player.events.data.event.AdActionEvent
import com.quadafen.android.player.events.data.event.AdEvent
import com.quadafen.android.player.tracker.eden.util.generateAdMetadataOrNull
import com.quadafen.android.player.tracker.eden.util.toReportAdPodType
import com.quadafen.android.player.tracker.eden.util.toSeconds
import com.quadafen.playplex.reporting.eden.ContentMetadata
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.player.eden.AdHeartbeatEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdPauseEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdPlayEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdStartEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdStopEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerEdenReport

/**
 * isLive is true only when the content is PlutoTv or LiveSimulcast. The duration keeps whatever
 * toSeconds returns, while the playhead gets the extra toLong step.
 */
internal fun AdEvent<out ContentData>.generateAdStartReport(): PlayerEdenReport =
    AdStartEdenReport(
        id = adData.id.value,
        duration = adData.duration.toSeconds(),
        // Ads on Pluto TV and live simulcast content are flagged separately
        isLive = contentData is PlutoTv || contentData is LiveSimulcast,
        contentId = contentData.mgid.value,
        creativeId = adData.creativeId.value,
        adType = adPodData.type.toReportAdPodType(),
        adPlayhead = playbackPosition.toSeconds().toLong(),
        metadata = generateAdMetadataOrNull(sessionData, contentData, chapterData)
    )

/**
 * Builds the same fields as the AdActionEvent.Play mapper below, so a play report looks alike
 * whether it comes from an ad event or a user play action.
 */
internal fun AdEvent<out ContentData>.generateAdPlayReport(): PlayerEdenReport =
    AdPlayEdenReport(
        adId = adData.id.value,
        mgid = contentData.mgid.value,
        adPlayhead = playbackPosition.toSeconds().toLong(),
        creativeRef = adData.creativeId.value
    )

/**
 * Only the End subtype has this mapper, and the stop report adds the metadata that the play and
 * pause reports leave out.
 */
internal fun AdEvent.End<out ContentData>.generateAdStopReport(): PlayerEdenReport =
    AdStopEdenReport(
        adId = adData.id.value,
        mgid = contentData.mgid.value,
        adPlayhead = playbackPosition.toSeconds().toLong(),
        creativeRef = adData.creativeId.value,
        metadata = generateAdMetadataOrNull(sessionData, contentData, chapterData)
    )

/**
 * Returns a NavigationClickedReport rather than a PlayerEdenReport. Both the view path and content ref use
 * the content mgid, so mgid "abc" gives path "content/player/abc".
 */
internal fun AdEvent.LearnMoreClicked<out ContentData>.generateNavigationClickedReport(): NavigationClickedReport =
    NavigationClickedReport(
        EdenPageData(
            viewPath = viewPath(contentData.mgid.value),
            contentRef = contentData.mgid.value
        ),
        UiElement.NavigationItem(
            targetEntity = null,
            itemClicked = "video-ad"
        ),
        ContentMetadata(
            adRef = adData.id.value
        )
    )

/**
 * Heartbeat sent on ad ticks; the ad id goes into adRef rather than adId, and no metadata is
 * attached.
 */
internal fun AdEvent.Tick<out ContentData>.generateAdHeartbeatEdenReport(): PlayerEdenReport =
    AdHeartbeatEdenReport(
        mgid = contentData.mgid.value,
        adRef = adData.id.value,
        creativeRef = adData.creativeId.value,
        adPlayhead = playbackPosition.toSeconds().toLong()
    )

/**
 * Overload for AdActionEvent.Play, picked by the receiver type, that builds the same
 * AdPlayEdenReport as the AdEvent version.
 */
internal fun AdActionEvent.Play<out ContentData>.generateAdPlayReport(): PlayerEdenReport =
    AdPlayEdenReport(
        adId = adData.id.value,
        mgid = contentData.mgid.value,
        adPlayhead = playbackPosition.toSeconds().toLong(),
        creativeRef = adData.creativeId.value
    )

/**
 * Pause report with the same fields as the play report; only the report type differs.
 */
internal fun AdActionEvent.Pause<out ContentData>.generateAdPauseReport(): PlayerEdenReport =
    AdPauseEdenReport(
        adId = adData.id.value,
        mgid = contentData.mgid.value,
        adPlayhead = playbackPosition.toSeconds().toLong(),
        creativeRef = adData.creativeId.value
    )

/**
 * The mgid is placed unchanged after the fixed prefix, and the learn-more report uses the result
 * as its page path.
 */
private fun viewPath(mgid: String) = "content/player/$mgid"
