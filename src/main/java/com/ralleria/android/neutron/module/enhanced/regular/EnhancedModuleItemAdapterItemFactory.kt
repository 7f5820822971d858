/*
 * Builds one adapter item for each universal item in an enhanced module row. It reads the layout
 * parameters from the module and wires a new item view model to dependencies that are injected
 * once. The same factory instance supplies those dependencies to every item it creates.
 */
package com.ralleria.android.neutron.module.enhanced.regular

import com.sybenia.android.neutron.enhancedcards.cards.CardDataFactory
import com.sybenia.android.neutron.home.grownups.commons.modules.regular.CardClickAction
import com.sybenia.android.neutron.home.grownups.commons.modules.regular.EnhancedModuleItemViewModel
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.playback.PlaybackInfoUpdateStrategyFactory
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class EnhancedModuleItemAdapterItemFactory @Inject constructor(
    private val appContentContextUpdater: AppContentContextUpdater,
    private val cardDataFactory: CardDataFactory,
    private val playbackInfoUpdateStrategyFactory: PlaybackInfoUpdateStrategyFactory,
    private val authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher
) {
    /**
     * Each call builds a new view model and a new playback update strategy for this universal
     * item. The content context updater, the card data factory and the auth publisher are the same
     * instances for all items. Card clicks reach the caller only through onCardAction.
     */
    fun create(
        universalItem: UniversalItem,
        module: Module,
        onCardAction: (CardClickAction) -> Unit
    ): EnhancedModuleItemAdapterItem {
        // Cell size and aspect ratio come from the module, not the item. For example, a Large,
        // 16x9 module gives all of its items the large 16x9 layout.
        val cellSize = module.parameters.cellSize
        val aspectRatio = module.parameters.aspectRatio
        return EnhancedModuleItemAdapterItem(
            cellSize = cellSize,
            aspectRatio = aspectRatio,
            bindableItem = EnhancedModuleItemViewModel(
                universalItem = universalItem,
                module = module,
                appContentContextUpdater = appContentContextUpdater,
                onCardAction = onCardAction,
                cardDataModuleFactory = cardDataFactory,
                playbackInfoUpdateStrategy = playbackInfoUpdateStrategyFactory.create(universalItem),
                authCheckInfoSharedStatePublisher = authCheckInfoSharedStatePublisher
            )
        )
    }
}
