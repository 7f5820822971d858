/*
 * Sends periodic heartbeat reports while content is on screen, using an RxJava interval observed
 * on the main thread. Subclasses supply the interval, the tracker and each report, and
 * startHeartbeatsReporting stores the content and restarts the timer. Backgrounding stops the
 * timer but keeps the content so that foregrounding can restart it, whereas stopHeartbeatReporting
 * also clears it.
 */
package com.ralleria.android.neutron.commons.reporting

import com.sybenia.shared.datetime.CurrentTimeProvider
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.Tracker

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

abstract class HeartbeatTracker<T>(
    private val timeProvider: CurrentTimeProvider = CurrentTimeProvider(),
) {

    companion object {
        /**
         * Any interval below one second, this one included, makes startHeartbeatsReporting return
         * before a timer starts.
         */
        const val IGNORE_HEARTBEAT_INTERVAL = -1L
        const val MINIMUM_HEARTBEAT_INTERVAL_SECONDS = 1L
        private const val INVALID_HEARTBEAT_TIMESTAMP = 0L
    }

    protected abstract val heartbeatSecondsInterval: Long

    protected abstract val sendFinalHeartbeatOnStop: Boolean

    protected abstract val tracker: Tracker

    private var lastHeartbeatTimestamp: Long = INVALID_HEARTBEAT_TIMESTAMP

    private var disposable: Disposable? = null

    protected var contentData: T? = null
        private set

    /**
     * Override this to make the first tick come sooner or later than the regular interval.
     */
    protected open fun getFirstHeartbeatDelaySeconds(): Long = heartbeatSecondsInterval

    fun startHeartbeatsReporting(contentData: T) {
        disposeTimer()
        this.contentData = contentData
        // Content is stored before this return, so onWindowForegrounded still has it even though
        // no timer runs.
        if (heartbeatSecondsInterval < MINIMUM_HEARTBEAT_INTERVAL_SECONDS) {
            return
        }
        lastHeartbeatTimestamp = timeProvider.getCurrentTimeMillis()
        disposable = Observable.interval(getFirstHeartbeatDelaySeconds(), heartbeatSecondsInterval, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // With the default first delay of 10 seconds, the first tick reports about 10,
                // because the timestamp was set when the timer started.
                val timeFromLastHeartbeat = secondsSinceThisTimestamp(lastHeartbeatTimestamp)
                lastHeartbeatTimestamp = timeProvider.getCurrentTimeMillis()
                sendHeartbeat(timeFromLastHeartbeat, contentData)
            }
    }

    fun stopHeartbeatReporting() {
        stopHeartbeat()
        contentData = null
    }

    fun onWindowForegrounded() {
        contentData?.let {
            startHeartbeatsReporting(it)
        }
    }

    fun onWindowBackgrounded() {
        stopHeartbeat()
    }

    private fun sendHeartbeat(secondsFromLastHeartbeat: Long, contentData: T) {
        generateReport(secondsFromLastHeartbeat, contentData)?.let {
            tracker.report(it)
        }
    }

    private fun stopHeartbeat() {
        if (sendFinalHeartbeatOnStop) {
            sendFinalHeartbeatIfValid()
        }
        disposeTimer()
    }

    private fun sendFinalHeartbeatIfValid() {
        val secondsSinceLastHeartbeat = secondsSinceThisTimestamp(lastHeartbeatTimestamp)
        if (isFinalHeartbeatDurationValid(secondsSinceLastHeartbeat)) {
            contentData?.let {
                sendHeartbeat(secondsSinceLastHeartbeat, it)
            }
        }
    }

    /**
     * With a 30 second interval, stopping 12 seconds after a tick sends 12, while 0, or 30 and
     * above, sends nothing.
     */
    private fun isFinalHeartbeatDurationValid(secondsFromLastHeartbeat: Long): Boolean =
        MINIMUM_HEARTBEAT_INTERVAL_SECONDS <= secondsFromLastHeartbeat &&
            secondsFromLastHeartbeat < heartbeatSecondsInterval

    private fun secondsSinceThisTimestamp(timestamp: Long) =
        TimeUnit.MILLISECONDS.toSeconds(timeProvider.getCurrentTimeMillis() - timestamp)

    private fun disposeTimer() {
        disposable?.dispose()
        disposable = null
        // Resetting to 0 makes a later final check see a huge elapsed time, so a repeated stop
        // sends no second heartbeat.
        lastHeartbeatTimestamp = INVALID_HEARTBEAT_TIMESTAMP
    }

    protected abstract fun generateReport(secondsSinceLastHeartbeat: Long, contentData: T): Report?
}
