package com.ralleria.android.neutron.module

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.ralleria.android.neutron.module.items.ModuleItemFactory
import com.ralleria.android.neutron.module.strategy.ModuleStrategy
import com.ralleria.android.neutron.navigation.ContentClickAction
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/**
 * Makes the card of an item of one module row, in the look the module's strategy gives it.
 */
class ModuleItemMapper(
    private val module: Module,
    private val moduleItemFactory: ModuleItemFactory,
    private val moduleStrategy: ModuleStrategy,
) {
    fun map(item: UniversalItem, onCardAction: (ContentClickAction) -> Unit): BindableAdapterItem =
        moduleItemFactory.createAdapterItem(item, module, moduleStrategy, onCardAction)
}
