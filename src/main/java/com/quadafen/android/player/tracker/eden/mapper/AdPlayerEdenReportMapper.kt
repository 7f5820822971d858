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
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.player.eden.AdHeartbeatEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdPauseEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdPlayEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdStartEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdStopEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerEdenReport

/**
 * The only ad report with duration, pod type and the interstitial flag. Other ad reports carry
 * just ids and playhead.
 */
internal fun AdEvent<out ContentData>.generateAdStartReport(): PlayerEdenReport =
    AdStartEdenReport(
        id = adData.id,
        durationInSeconds = adData.duration.toSeconds(),
        // Ads on Pluto TV and live simulcast content are flagged separately
        isInterstitial = contentData is PlutoTv || contentData is LiveSimulcast,
        mediaMgid = contentData.mgid,
        creativeId = adData.creativeId,
        type = adPodData.type.toReportAdPodType(),
        playheadPositionInSeconds = playbackPosition.toSeconds(),
        adMetadata = generateAdMetadataOrNull(sessionData, contentData, chapterData)
    )

/**
 * Builds the same report shape as AdActionEvent.Play below, so a field change here should be made
 * in both.
 */
internal fun AdEvent<out ContentData>.generateAdPlayReport(): PlayerEdenReport =
    AdPlayEdenReport(
        id = adData.id,
        mgid = contentData.mgid,
        playheadPositionInSeconds = playbackPosition.toSeconds(),
        creativeId = adData.creativeId
    )

internal fun AdEvent.End<out ContentData>.generateAdStopReport(): PlayerEdenReport =
    AdStopEdenReport(
        id = adData.id,
        mgid = contentData.mgid,
        playheadPositionInSeconds = playbackPosition.toSeconds(),
        creativeId = adData.creativeId,
        adMetadata = generateAdMetadataOrNull(sessionData, contentData, chapterData)
    )

/**
 * Returns a NavigationClickedReport rather than a PlayerEdenReport. Both the view path and cid use
 * the content mgid, so mgid "abc" gives path "content/player/abc".
 */
internal fun AdEvent.LearnMoreClicked<out ContentData>.generateNavigationClickedReport(): NavigationClickedReport =
    NavigationClickedReport(
        PageViewReport(
            pageData = EdenPageData(
                viewPath = viewPath(contentData.mgid),
                cid = contentData.mgid
            )
        ),
        UiElement.NavigationItem(
            text = null,
            identifier = "video-ad"
        ),
        ContentMetadata(
            id = adData.id
        )
    )

/**
 * The ad id goes into adId here, while the other ad reports name the same value id.
 */
internal fun AdEvent.Tick<out ContentData>.generateAdHeartbeatEdenReport(): PlayerEdenReport =
    AdHeartbeatEdenReport(
        mgid = contentData.mgid,
        adId = adData.id,
        creativeId = adData.creativeId,
        playheadPositionInSeconds = playbackPosition.toSeconds()
    )

internal fun AdActionEvent.Play<out ContentData>.generateAdPlayReport(): PlayerEdenReport =
    AdPlayEdenReport(
        id = adData.id,
        mgid = contentData.mgid,
        playheadPositionInSeconds = playbackPosition.toSeconds(),
        creativeId = adData.creativeId
    )

internal fun AdActionEvent.Pause<out ContentData>.generateAdPauseReport(): PlayerEdenReport =
    AdPauseEdenReport(
        id = adData.id,
        mgid = contentData.mgid,
        playheadPositionInSeconds = playbackPosition.toSeconds(),
        creativeId = adData.creativeId
    )

/**
 * Shared by ad navigation reports. Changing the prefix changes every reported page path.
 */
private fun viewPath(mgid: String) = "content/player/$mgid"
