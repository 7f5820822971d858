/*
 * Builds the Eden generic action report for presented recommendations, using a fixed action name
 * and a map holding the current stream's mgid and the recommended items' mgids.
 */
@file:JvmName("RecommendationsReporterImplKt")

package com.sybenia.android.neutron.player.reporting.commons.internal.recommendations

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.reporting.reports.EdenGenericActionReport

private const val CURRENT_STREAM_REF_KEY = "currentStreamRef"
private const val RECOMMENDED_CONTENT_REFS_KEY = "recommendedContentRefs"

private const val ACTION_NAME = "recommendationPresented"

internal fun VideoItem.toGenericActionEdenReport(
    recommendedVideoItems: List<VideoItem>
): EdenGenericActionReport {
    // The recommended refs keep the input order; for example, two items give a two-element list.
    val values = mapOf(
        RECOMMENDED_CONTENT_REFS_KEY to recommendedVideoItems.map { it.mgid },
        CURRENT_STREAM_REF_KEY to mgid
    )
    return EdenGenericActionReport(ACTION_NAME, values)
}
