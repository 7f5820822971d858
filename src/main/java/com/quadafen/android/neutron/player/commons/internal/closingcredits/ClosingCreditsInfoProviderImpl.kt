/*
 * Answers closing-credits questions from the playhead provider's current position and remaining
 * time, and treats a missing value as zero.
 */
package com.quadafen.android.neutron.player.commons.internal.closingcredits

import com.ralleria.android.neutron.modulesapi.player.closingcredits.ClosingCreditsInfoProvider
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ClosingCreditsInfoProviderImpl @Inject constructor(
    private val playheadPositionProvider: PlayheadPositionProvider
) : ClosingCreditsInfoProvider {

    /**
     * With no known position the playhead counts as 0, so a credits time of 0 or below counts as
     * reached and any positive one does not.
     */
    override fun isClosingCreditsTime(closingCreditsTimeInMillis: Long) =
        currentPositionMillis >= closingCreditsTimeInMillis

    private val currentPositionMillis get() = playheadPositionProvider.getCurrentPositionMillis() ?: 0L

    override val remainingTimeMillis get() = playheadPositionProvider.getRemainingTimeMillis() ?: 0L

    /**
     * toSeconds truncates, so 2999 ms gives 2 seconds.
     */
    override fun getRemainingTimeSeconds(): Long = TimeUnit.MILLISECONDS.toSeconds(remainingTimeMillis)
}
