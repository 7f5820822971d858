/*
 * Builds the generic Eden action sent when the up-next overlay is shown. It pairs the next item's
 * mgid with the current item's mgid under fixed payload keys.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal.upnext

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.reporting.reports.EdenGenericActionReport

private const val CURRENT_STREAM_REF_KEY = "currentStreamRef"
private const val UP_NEXT_CONTENT_REF_KEY = "upNextContentRef"
private const val ACTION_NAME = "upNextPresented"

internal fun toGenericActionEdenReport(
    currentVideoItem: VideoItem,
    nextVideoItem: VideoItem
) : EdenGenericActionReport {
    // Both payload values are mgids, so the next item's mgid goes under upNextContentRef and the
    // current one's under currentStreamRef.
    return EdenGenericActionReport(
        actionName = ACTION_NAME,
        actionPayload = mapOf(
            UP_NEXT_CONTENT_REF_KEY to nextVideoItem.mgid,
            CURRENT_STREAM_REF_KEY to currentVideoItem.mgid
        )
    )
}
