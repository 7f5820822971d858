/*
 * Builds one delegate per module, pairing the injected dependencies shared by all modules with the
 * module and navigation callback passed in each call.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.multiple

import com.sybenia.android.neutron.home.grownups.commons.HomeNavDirection
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPromoItemUseCase
import com.quadafen.playplex.domain.model.Module
import javax.inject.Inject

class SpotlightMultipleModuleViewModelDelegateFactory @Inject constructor(
    private val getPromoItemUseCase: GetPromoItemUseCase,
    private val spotlightMultipleReporter: SpotlightMultipleReporter
) {

    /**
     * Each call returns a new delegate with its own state; nothing is cached, so two calls for the
     * same module do not share data.
     */
    fun create(
        module: Module,
        onNavDirection: (HomeNavDirection) -> Unit
    ): SpotlightMultipleModuleViewModelDelegate {
        return SpotlightMultipleModuleViewModelDelegateImpl(
            getPromoItemUseCase,
            spotlightMultipleReporter,
            module,
            onNavDirection
        )
    }
}
