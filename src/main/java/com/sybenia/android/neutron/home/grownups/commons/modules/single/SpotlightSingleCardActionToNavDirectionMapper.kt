/*
 * Turns a card action into a navigation target: a go-to-details action becomes a details screen
 * for the action's content model within the given module.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.single

import com.sybenia.android.neutron.home.grownups.commons.HomeNavDirection
import com.quadafen.playplex.domain.model.Module
import javax.inject.Inject

class SpotlightSingleCardActionToNavDirectionMapper @Inject constructor() {

    operator fun invoke(action: SpotlightSingleCardAction, module: Module): HomeNavDirection.DetailsScreen {
        // The when is exhaustive over the sealed hierarchy, so a new action subclass must get a
        // branch here.
        return when (action) {
            is SpotlightSingleCardAction.PrimaryAction.GoToDetailsAction -> HomeNavDirection.DetailsScreen(
                action.coreModel,
                module,
            )
        }
    }
}
