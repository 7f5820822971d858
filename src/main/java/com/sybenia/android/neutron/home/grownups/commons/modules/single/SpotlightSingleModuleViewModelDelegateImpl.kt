/*
 * Handles a card action for one module: it maps the action to a details-screen direction, reports
 * the click, then passes the direction to the navigation callback.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.single

import com.sybenia.android.neutron.home.grownups.commons.HomeNavDirection
import com.quadafen.playplex.domain.model.Module

class SpotlightSingleModuleViewModelDelegateImpl(
    private val actionToNavDirectionMapper: SpotlightSingleCardActionToNavDirectionMapper,
    private val reporter: SpotlightSingleReporter,
    private val module: Module,
    private val onNavDirection: (HomeNavDirection) -> Unit,
) : SpotlightSingleModuleViewModelDelegate {

    override fun onCardAction(action: SpotlightSingleCardAction) {
        val navDirection = actionToNavDirectionMapper(action, module)
        // Reporting needs the mapped direction, so the mapping must run first.
        reporter.onSingleCardActionClicked(action, module, navDirection)
        onNavDirection(navDirection)
    }
}
