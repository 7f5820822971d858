/*
 * Describes what a spotlight single card click produces: each action carries the card's position,
 * its content model and the clicked button text, which navigation and reporting read.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.single

import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.main.model.CoreModel

sealed class SpotlightSingleCardAction {
    abstract val positionInfo: PositionInfo

    abstract val coreModel: CoreModel

    abstract val buttonText: String

    sealed class PrimaryAction : SpotlightSingleCardAction() {
        /**
         * Raised for a primary-button click and mapped to the details screen.
         */
        data class GoToDetailsAction(
            override val positionInfo: PositionInfo,
            override val coreModel: CoreModel,
            override val buttonText: String,
        ) : PrimaryAction()
    }
}
