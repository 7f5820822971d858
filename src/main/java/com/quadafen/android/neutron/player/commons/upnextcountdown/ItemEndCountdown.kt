/*
 * Wraps the playhead's remaining time as an EndItem countdown, with 0 when that time is unknown,
 * so the countdown runs to the item's end instead of an up-next timer.
 */
package com.quadafen.android.neutron.player.commons.upnextcountdown

import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.RemainingCountdown
import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.RemainingCountdown.EndItem
import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.UpNextCountdownProvider
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionProvider

class ItemEndCountdown(
    private val playheadPositionProvider: PlayheadPositionProvider
) : UpNextCountdownProvider {

    /**
     * Ignores closingCreditsTimeMillis entirely; the result depends only on the playhead provider.
     */
    override fun getRemainingTimeInMillis(closingCreditsTimeMillis: Long): RemainingCountdown {
        return EndItem(playheadPositionProvider.getRemainingTimeMillis() ?: 0L)
    }
}
