/*
 * Turns repeated credits-time checks into one visibility callback per change. It remembers whether
 * the credits are shown, so calls that find the same state produce no callback.
 */
package com.quadafen.android.neutron.player.commons.internal.closingcredits

import com.ralleria.android.neutron.modulesapi.player.closingcredits.ClosingCreditsInfoProvider
import com.ralleria.android.neutron.modulesapi.player.closingcredits.ClosingCreditsVisibility
import javax.inject.Inject

internal class ClosingCreditsVisibilityImpl @Inject constructor(
    private val closingCreditsInfoProvider: ClosingCreditsInfoProvider
) : ClosingCreditsVisibility {

    /**
     * This is true between a callback that reports shown and the next one that reports hidden, or
     * until resetState clears it.
     */
    private var wasAlreadyDisplayed = false

    override fun resetState() {
        wasAlreadyDisplayed = false
    }

    override fun updateVisibility(
        currentClosingCreditsTimeInMillis: Long,
        onVisibilityChanged: (Boolean) -> Unit
    ) {
        // Only the opposite state is checked. If the position crosses the credits time, the
        // callback gets true once, and seeking back before it gives false once.
        if (wasAlreadyDisplayed) {
            if (!closingCreditsInfoProvider.isClosingCreditsTime(currentClosingCreditsTimeInMillis)) {
                wasAlreadyDisplayed = false
                onVisibilityChanged(false)
            }
        } else {
            if (closingCreditsInfoProvider.isClosingCreditsTime(currentClosingCreditsTimeInMillis)) {
                wasAlreadyDisplayed = true
                onVisibilityChanged(true)
            }
        }
    }
}
