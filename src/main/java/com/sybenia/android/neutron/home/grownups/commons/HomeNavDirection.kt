/*
 * Sealed set of navigation destinations, each case either a singleton with no data or a data class
 * holding the model, module, item, game or sponsorship that destination needs, so a `when` over it
 * can be exhaustive.
 */
package com.sybenia.android.neutron.home.grownups.commons

import com.quadafen.playplex.domain.model.Game
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.Sponsorship
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.main.model.CoreModel

sealed class HomeNavDirection {
    /**
     * Plain objects because these destinations need no arguments, so each has one shared instance.
     */
    object UpsellScreen : HomeNavDirection()
    object ContentRatingScreen : HomeNavDirection()

    /**
     * Holds both the chosen model and the module it came from.
     */
    data class DetailsScreen(val model: CoreModel, val module: Module) : HomeNavDirection()

    data class CollectionPlayerScreen(val items: List<CoreModel>) : HomeNavDirection()

    data class VideoPlayerScreen(val universalItem: UniversalItem) : HomeNavDirection()
    data class SeeAllScreen(val module: Module) : HomeNavDirection()
    data class GameScreen(val gameModel: Game) : HomeNavDirection()
    data class IpHubScreen(val universalItem: UniversalItem) : HomeNavDirection()
    data class SponsorshipWebPage(val sponsorship: Sponsorship) : HomeNavDirection()
}
