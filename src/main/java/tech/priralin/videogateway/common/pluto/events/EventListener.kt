/*
 * Session lifecycle hooks, each given the time interval it covers; all default to no-ops, so
 * implementers override only what they need, and close may receive null session data.
 */
package tech.priralin.videogateway.common.pluto.events

import tech.priralin.videogateway.common.pluto.session.ContentSessionData
import kotlin.ranges.LongRange

interface EventListener {

    fun process(contentData: ContentSessionData, updateInterval: LongRange) {}

    fun open(contentData: ContentSessionData, updateInterval: LongRange) {}

    fun close(contentData: ContentSessionData?, updateInterval: LongRange) {}
}
