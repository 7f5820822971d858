/*
 * Builds one delegate per module. The injected mapper and reporter are passed to every delegate it
 * creates, while each delegate gets its own module and navigation callback. Card actions are
 * therefore mapped, reported and routed against that module.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.single

import com.sybenia.android.neutron.home.grownups.commons.HomeNavDirection
import com.quadafen.playplex.domain.model.Module
import javax.inject.Inject

class SpotlightSingleModuleViewModelDelegateFactory @Inject constructor(
    private val actionToNavDirectionMapper: SpotlightSingleCardActionToNavDirectionMapper,
    private val reporter: SpotlightSingleReporter,
) {

    fun create(
        module: Module,
        onNavDirection: (HomeNavDirection) -> Unit,
    ): SpotlightSingleModuleViewModelDelegate =
        SpotlightSingleModuleViewModelDelegateImpl(
            actionToNavDirectionMapper = actionToNavDirectionMapper,
            reporter = reporter,
            module = module,
            onNavDirection = onNavDirection,
        )
}
