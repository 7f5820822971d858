/*
 * Marks a module with nothing to show, either because no items came back or because fetching them
 * threw.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules

import com.quadafen.playplex.domain.model.Module

sealed interface MissingModuleItemsData {
    val module: Module

    data class NoItems(
        override val module: Module
    ) : MissingModuleItemsData

    data class ItemsFetchError(
        override val module: Module,
        val throwable: Throwable
    ) : MissingModuleItemsData
}
