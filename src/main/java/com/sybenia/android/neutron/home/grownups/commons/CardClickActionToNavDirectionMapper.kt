/*
 * Chooses the home navigation target for a clicked card from its model, a playable flag and its
 * module. It checks the cases in a fixed order and throws when none applies.
 */
package com.sybenia.android.neutron.home.grownups.commons

import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Game
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.entityType

import javax.inject.Inject

class CardClickActionToNavDirectionMapper @Inject constructor() {

    operator fun invoke(coreModel: CoreModel, isPlayable: Boolean, module: Module): HomeNavDirection {
        // Order sets priority. A playable item opens the player even if it is a franchise, promo
        // or series, and a non-playable franchise goes to the IP hub before the Promo, SeriesItem
        // and Game checks run. Anything else fails with the IllegalStateException thrown by
        // error().
        return when {
            isPlayable -> HomeNavDirection.VideoPlayerScreen(coreModel.toUniversalItem())
            coreModel.entityType == EntityType.FRANCHISE -> HomeNavDirection.IpHubScreen(coreModel.toUniversalItem())
            coreModel is Promo && coreModel.parameters.massiveUpsellScreen -> HomeNavDirection.UpsellScreen
            isPlayable.not() && coreModel is SeriesItem -> HomeNavDirection.DetailsScreen(coreModel, module)
            coreModel is Game -> HomeNavDirection.GameScreen(coreModel)
            else -> error("Navigation direction cannot be decided for $coreModel")
        }
    }
}
