/*
 * Combines a RoadblockScreen's display fields with optional subscription details in one value
 * type. The layout type is derived from whether any cards are present. The companion's from copies
 * the screen's fields across and attaches subscriptions, which are passed in separately.
 */
package com.ralleria.android.neutron.modulesapi.roadblock

import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails
import com.quadafen.playplex.domain.model.RoadblockScreen
import com.quadafen.playplex.domain.model.RoadblockScreenType
import com.quadafen.playplex.domain.model.ScreenCard

data class NeutronRoadblockScreen(
    val backgroundUrl: String? = null,
    val cards: List<ScreenCard> = emptyList(),
    val switchingIntervalSeconds: Int? = null,
    val subscriptions: NeutronSubscriptionDetails? = null,
    val mgid: String? = null,
    val header: String? = null,
    val subheader: String? = null,
    val subheaderTwo: String? = null,
) {

    /**
     * Computed in the constructor, so an empty cards list (the default) gives DEFAULT and any card
     * gives CARDS; copy with new cards computes it again.
     */
    val screenType: RoadblockScreenType = if (cards.isEmpty()) {
        RoadblockScreenType.DEFAULT
    } else {
        RoadblockScreenType.CARDS
    }

    companion object {
        fun from(
            roadblockScreen: RoadblockScreen,
            subscriptions: NeutronSubscriptionDetails?
        ): NeutronRoadblockScreen {
            // Arguments are positional, so they must follow the constructor's parameter order;
            // subscriptions sits fourth, between switchingIntervalSeconds and mgid.
            return NeutronRoadblockScreen(
                roadblockScreen.backgroundUrl,
                roadblockScreen.cards,
                roadblockScreen.switchingIntervalSeconds,
                subscriptions,
                roadblockScreen.mgid,
                roadblockScreen.header,
                roadblockScreen.subheader,
                roadblockScreen.subheaderTwo
            )
        }
    }
}
