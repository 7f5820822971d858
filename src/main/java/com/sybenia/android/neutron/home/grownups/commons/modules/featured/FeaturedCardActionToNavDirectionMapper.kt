/*
 * Turns a featured card action into the navigation target the home screen should open, and passes
 * along the card's module for details screens. Play, trailer and highlights actions all go to the
 * video player, after converting the playable item to a universal item. Collection play goes to
 * the collection player. Details actions open the details of the card itself or of its fetched
 * parent.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured

import com.sybenia.android.neutron.home.grownups.commons.HomeNavDirection
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem

import javax.inject.Inject

class FeaturedCardActionToNavDirectionMapper @Inject constructor() {

    /**
     * Any action with no branch here, such as a watchlist action, reaches error, which throws
     * IllegalStateException instead of returning a direction.
     */
    operator fun invoke(module: Module, featuredAction: FeaturedCardAction): HomeNavDirection =
        when (featuredAction) {
            is FeaturedCardAction.PrimaryAction.PlayAction ->
                HomeNavDirection.VideoPlayerScreen(featuredAction.playableCoreModel.toUniversalItem())
            is FeaturedCardAction.PrimaryAction.PlayCollection -> {
                // The whole item list goes to the collection player without conversion, unlike
                // single-item playback.
                HomeNavDirection.CollectionPlayerScreen(featuredAction.playableCollectionItems)
            }
            is FeaturedCardAction.PrimaryAction.GoToDetailsAction -> HomeNavDirection.DetailsScreen(
                featuredAction.cardCoreModel,
                module
            )
            is FeaturedCardAction.PrimaryAction.GoToUpsellScreenAction -> HomeNavDirection.UpsellScreen
            is FeaturedCardAction.SecondaryAction.GoToCollectionDetailsAction -> HomeNavDirection.DetailsScreen(
                featuredAction.cardCoreModel,
                module
            )
            is FeaturedCardAction.SecondaryAction.PlayTrailerAction ->
                HomeNavDirection.VideoPlayerScreen(featuredAction.playableCoreModel.toUniversalItem())
            is FeaturedCardAction.SecondaryAction.PlayHighlightsAction ->
                HomeNavDirection.VideoPlayerScreen(featuredAction.playableCoreModel.toUniversalItem())
            is FeaturedCardAction.MoreInfoAction.GoToDetailsAction -> HomeNavDirection.DetailsScreen(
                featuredAction.cardCoreModel,
                module
            )
            is FeaturedCardAction.MoreInfoAction.GoToParentDetailsAction -> HomeNavDirection.DetailsScreen(
                featuredAction.parentCoreModel,
                module
            )
            else ->
                error("Unsupported navigation from enhanced featured card")
        }
}
