/*
 * Builds adapter items for the universal items of a module. The factory holds the dependencies
 * that every item view model shares. It gives each adapter item a lambda that works out the
 * playback info and then constructs the view model from those dependencies, the item, its module
 * and the click callback. The adapter item's lazy property is what invokes that lambda, so the
 * view model is built only when the item is bound or its title is read.
 */
package com.ralleria.android.neutron.module.items

import android.content.res.Resources
import com.ralleria.android.neutron.module.strategy.ModuleStrategy
import com.ralleria.android.neutron.module.strategy.toStandardModuleStrategy
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.EpisodeLocalizedSubtitleTextCreator
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.navigation.ContentClickAction
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.isContinueWatching
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.isPlayable
import com.quadafen.playplex.domain.model.universalitem.extensions.getProgressPercent
import com.quadafen.playplex.main.utils.PlaybackInfo
import javax.inject.Inject

class ModuleItemFactory @Inject constructor(
    private val resources: Resources,
    private val episodeLocalizedSubtitleCreator: EpisodeLocalizedSubtitleTextCreator,
    private val errorDrawableCreator: ErrorDrawableCreator,
    private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    private val itemTagProvider: CustomItemTagProvider,
    private val appContentContextUpdater: AppContentContextUpdater
) {

    fun createAdapterItem(
        universalItem: UniversalItem,
        module: Module,
        moduleStrategy: ModuleStrategy,
        onCardAction: (ContentClickAction) -> Unit
    ): ModuleItemAdapterItem {

        return ModuleItemAdapterItem(
            moduleStrategy = moduleStrategy,
            isEmpty = universalItem == UniversalItem.EMPTY
        ) {
            // For example, a movie in an ordinary module gets its playability from the item and no
            // progress. An episode in any module, or any item in a continue-watching module, takes
            // the second branch.
            val info = if (!module.templateType.isContinueWatching() && universalItem.entityType != EntityType.Episode) {
                PlaybackInfo(isPlayable = universalItem.isPlayable())
            } else {
                // Continue-watching items and episodes are always playable and carry their progress
                PlaybackInfo(isPlayable = true, progressPercent = universalItem.getProgressPercent())
            }

            ModuleItemViewModel(
                moduleStrategy.toStandardModuleStrategy(),
                errorDrawableCreator,
                resources,
                info,
                shouldDisplayLockUseCase,
                universalItem,
                module,
                episodeLocalizedSubtitleCreator,
                itemTagProvider,
                onCardAction,
                appContentContextUpdater
            )
        }
    }
}
