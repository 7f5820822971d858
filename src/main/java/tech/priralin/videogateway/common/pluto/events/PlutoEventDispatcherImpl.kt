/*
 * Fans timed session events out to a fixed listener list, in list order: open when session data
 * first appears, process on each checkCurrent while data exists, and close on close. Every one of
 * these calls consumes the next slice of time.
 */
package tech.priralin.videogateway.common.pluto.events

import kotlin.properties.Delegates
import kotlin.ranges.LongRange
import tech.priralin.videogateway.common.pluto.DateTimeProxy
import tech.priralin.videogateway.common.pluto.session.ContentSessionData

internal class PlutoEventDispatcherImpl(
    private val dateTimeProxy: DateTimeProxy,
    private val eventListeners: List<EventListener>
) : PlutoEventDispatcher {

    private var lastUpdate: Long = 0L

    /**
     * Opens only on a change from null to non-null; replacing one non-null value with another, or
     * clearing it, sends no open or close.
     */
    private var contentData: ContentSessionData? by Delegates.observable(null) { _, oldValue, newValue ->
        if (oldValue == null && newValue != null) {
            openSession(newValue)
        }
    }

    override fun checkCurrent() {
        val updateInterval = updateInterval()
        contentData?.let { contentData ->
            eventListeners.forEach { it.process(contentData, updateInterval) }
        }
    }

    override fun close() {
        val updateInterval = updateInterval()
        eventListeners.forEach { it.close(contentData, updateInterval) }
    }

    private fun updateInterval(): LongRange {
        // Look back at most 500 ms
        val interval = dateTimeProxy.getIntervalFrom(lastUpdate, 500L)
        // The next interval begins just after this one: lastUpdate 9_800 and now 10_000 give
        // 9_800..10_000 and set lastUpdate to 10_001, so a repeat call still at 10_000 gets the
        // empty range 10_001..10_000.
        lastUpdate = interval.last + 1
        return interval
    }

    fun openSession(contentSessionData: ContentSessionData) {
        val updateInterval = updateInterval()
        eventListeners.forEach { it.open(contentSessionData, updateInterval) }
    }

    fun update(newContentData: ContentSessionData?) {
        contentData = newContentData
    }
}
