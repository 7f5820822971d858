/*
 * Computes an up-next countdown that starts when the playhead reaches the closing credits and
 * lasts upNextCountdownInSeconds. The remembered start position is the only state between calls
 * and is reset or moved by updateStart before each calculation. If the item ends before the
 * countdown would, an EndItem with the playhead's remaining time is returned instead of UpNext.
 */
package com.quadafen.android.neutron.player.commons.upnextcountdown

import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.RemainingCountdown
import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.RemainingCountdown.EndItem
import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.RemainingCountdown.UpNext
import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.UpNextCountdownProvider
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionProvider
import java.util.concurrent.TimeUnit

class UpNextCountdown(
    private val playheadPositionProvider: PlayheadPositionProvider,
    private val upNextCountdownInSeconds: Long
) : UpNextCountdownProvider {

    /**
     * Playhead position where the current countdown began; null while the playhead is before the
     * closing credits.
     */
    private var countdownStartInMillis: Long? = null

    override fun getRemainingTimeInMillis(closingCreditsTimeMillis: Long): RemainingCountdown {
        val currentPositionInMillis = playheadPositionProvider.getCurrentPositionMillis()
            ?: return UpNext(0L)

        updateStart(
            closingCreditsTimeInMillis = closingCreditsTimeMillis,
            currentPositionInMillis = currentPositionInMillis
        )

        // Example: 10 seconds gives 10000 ms.
        val upNextCountdownInMillis = TimeUnit.SECONDS.toMillis(upNextCountdownInSeconds)

        // Elapsed time since the start is subtracted from the full length: start 61000, position
        // 65000 and length 10000 give 6000. A null start means the credits are not reached yet, so
        // the full length is returned.
        val remainingCountdownInMillis =
            countdownStartInMillis?.let { it ->
                upNextCountdownInMillis - currentPositionInMillis + it
            } ?: return UpNext(upNextCountdownInMillis)

        val remainingTimeMillis = playheadPositionProvider.getRemainingTimeMillis()
        return if (remainingTimeMillis != null) {
            // Example: 4000 ms left in the item against 6000 ms of countdown gives EndItem(4000).
            if (remainingTimeMillis <= remainingCountdownInMillis) {
                EndItem(remainingTimeMillis)
            } else {
                UpNext(remainingCountdownInMillis)
            }
        } else {
            // Unknown remaining item time gives an UpNext of 0.
            UpNext(0L)
        }
    }

    /**
     * Keeps countdownStartInMillis consistent with seeks, so it must run before the remaining time
     * is derived.
     */
    private fun updateStart(closingCreditsTimeInMillis: Long, currentPositionInMillis: Long) {
        // Before the credits there is no countdown, and seeking back clears it.
        if (closingCreditsTimeInMillis > currentPositionInMillis) {
            countdownStartInMillis = null
            return
        }

        countdownStartInMillis?.let {
            // One second of slack past the countdown length: 10 seconds gives 11000 ms.
            val threshold = TimeUnit.SECONDS.toMillis(upNextCountdownInSeconds + 1)
            // A jump back before the start or past start plus threshold is treated as a seek and
            // restarts the countdown at the current position.
            if (currentPositionInMillis < it || currentPositionInMillis > it + threshold) {
                countdownStartInMillis = currentPositionInMillis
            }
        } ?: run {
            countdownStartInMillis = currentPositionInMillis
        }
    }
}
