package com.sybenia.neutron.android.player.upsell.internal

import com.quadafen.playplex.domain.model.universalitem.UniversalItemsFeed
import javax.inject.Inject

class UpsellEndCardHolder @Inject constructor() {
    /**
     * Null until an endcard has loaded. PlayerUpsellViewModelImpl writes it, and
     * UpsellAvailabilityDetector reads it.
     */
    var value: UniversalItemsFeed? = null
}
