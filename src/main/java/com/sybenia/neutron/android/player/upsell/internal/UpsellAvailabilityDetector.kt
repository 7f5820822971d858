/*
 * Reports whether a usable upsell end card is loaded, reading the shared holder on each access.
 */
package com.sybenia.neutron.android.player.upsell.internal

import com.quadafen.playplex.domain.model.universalitem.UniversalItemsFeed
import com.quadafen.playplex.domain.model.universalitem.extensions.button
import javax.inject.Inject

class UpsellAvailabilityDetector @Inject constructor(
    private val upsellEndCardHolder: UpsellEndCardHolder,
) {
    internal val isAvailable: Boolean
        get() {
            val upsellEndcard = upsellEndCardHolder.value
            // The card must be non-null, must not be EMPTY and must carry a button.
            return upsellEndcard != null && upsellEndcard != UniversalItemsFeed.EMPTY && null != upsellEndcard.button
        }
}
