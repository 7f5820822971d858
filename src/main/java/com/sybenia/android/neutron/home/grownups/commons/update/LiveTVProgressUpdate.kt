/*
 * Produces a stream of live-TV progress percentages for one start/end window. It recomputes the
 * percentage from the wall clock at subscription and on each tick of the shared
 * LiveTVProgressUpdateTimer.
 */
package com.sybenia.android.neutron.home.grownups.commons.update

import com.sybenia.shared.core.getPercentageRoundingUp
import com.quadafen.playplex.main.utils.PlaybackInfo
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import javax.inject.Singleton

private const val MAX_PERCENT = 100

@Singleton
class LiveTVProgressUpdate @Inject constructor(
    private val liveTVProgressUpdateTimer: LiveTVProgressUpdateTimer
) {

    /**
     * The startWith value is computed at subscription, so subscribers get progress right away
     * instead of waiting for the timer's first tick a minute later.
     */
    fun register(
        startTimestamp: Long,
        endTimestamp: Long
    ): Observable<PlaybackInfo> =
        Observables.combineLatest(
            Observable.just(startTimestamp),
            Observable.just(endTimestamp),
            liveTVProgressUpdateTimer.timer
        ) { start, end, now ->
            PlaybackInfo(true, createPercent(start, end, now))
        }
            .startWith(
                PlaybackInfo(
                    true,
                    createPercent(startTimestamp, endTimestamp, System.currentTimeMillis())
                )
            )

    private fun createPercent(
        startTimestamp: Long,
        endTimestamp: Long,
        nowTimestamp: Long
    ): Int {
        // A current time earlier than start counts as zero elapsed time.
        val percent = getPercentageRoundingUp(
            (nowTimestamp - startTimestamp).takeIf { it > 0 } ?: 0L,
            endTimestamp - startTimestamp
        )
        // A result above 100 is reported as 100.
        return if (percent > MAX_PERCENT)
            MAX_PERCENT
        else
            percent
    }
}
