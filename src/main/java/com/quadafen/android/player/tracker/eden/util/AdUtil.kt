/*
 * Builds ad metadata for reports and maps the player's ad pod type onto the report's ad type.
 * Metadata is built only for PlutoTv content. It combines the clip and episode ids from the
 * content helpers with the session's client id.
 */
package com.quadafen.android.player.tracker.eden.util

import com.quadafen.android.player.events.data.advertisement.AdPodType
import com.quadafen.android.player.events.data.content.ChapterData
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.PlutoTv
import com.quadafen.android.player.events.data.session.SessionData
import com.quadafen.playplex.reporting.eden.AdMetadata
import com.quadafen.playplex.reporting.reports.player.eden.AdStartEdenReport

/**
 * Returns null for every content kind other than PlutoTv, so callers must cope with missing
 * metadata.
 */
internal fun generateAdMetadataOrNull(sessionData: SessionData, contentData: ContentData, chapterData: ChapterData?): AdMetadata? {
    return when (contentData) {
        is PlutoTv -> generateAdMetadata(sessionData, contentData, chapterData)
        else -> null
    }
}

private fun generateAdMetadata(sessionData: SessionData, contentData: ContentData, chapterData: ChapterData?): AdMetadata {
    return AdMetadata(getClipId(contentData, chapterData), getEpisodeId(contentData), sessionData.clientId.value)
}

/**
 * The when covers every AdPodType value, so adding one forces a new branch here; TYPE_UNKNOWN
 * becomes TYPE_UNSET.
 */
internal fun AdPodType.toReportAdPodType(): AdStartEdenReport.AdType {
    return when (this) {
        AdPodType.PRE_ROLL -> AdStartEdenReport.AdType.PRE_ROLL
        AdPodType.MID_ROLL -> AdStartEdenReport.AdType.MID_ROLL
        AdPodType.POST_ROLL -> AdStartEdenReport.AdType.POST_ROLL
        AdPodType.TYPE_UNKNOWN -> AdStartEdenReport.AdType.TYPE_UNSET
    }
}
