/*
 * Returns the first content entry whose interval matches the update window by inRangeWith; null if
 * none or no list.
 */
@file:JvmName("ChapterListenerKt")

package tech.priralin.videogateway.common.pluto.events

import kotlin.ranges.LongRange
import tech.priralin.videogateway.common.pluto.PlutoContent
import tech.priralin.videogateway.common.pluto.session.ContentSessionData

fun ContentSessionData.chapterFor(updateInterval: LongRange): PlutoContent? {
    return plutoContents?.firstOrNull {
        updateInterval.inRangeWith(it.interval)
    }
}
