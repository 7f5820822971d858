/*
 * One card of a module row. Its texts, logo, image and progress are worked out once, at
 * construction, by the standard strategy from the item's home model and playback info. Only the
 * lock is live: it is observed while the card is bound and dropped when it is unbound. A click
 * notifies the content context updater, then sends a content item action.
 */
package com.ralleria.android.neutron.module.items

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.module.strategy.StandardModuleStrategy
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.EpisodeLocalizedSubtitleTextCreator
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.ralleria.android.neutron.navigation.ContentClickAction
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.main.utils.PlaybackInfo
import io.reactivex.disposables.Disposable

/**
 * One card of a module row: the texts its strategy resolves for the item, its image, progress and
 * lock, and the click that opens or plays the item.
 */
class ModuleItemViewModel(
    private val moduleStrategy: StandardModuleStrategy,
    errorDrawableCreator: ErrorDrawableCreator,
    resources: Resources,
    private val playbackInfo: PlaybackInfo,
    private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    private val universalItem: UniversalItem,
    private val module: Module,
    episodeLocalizedSubtitleCreator: EpisodeLocalizedSubtitleTextCreator,
    itemTagProvider: CustomItemTagProvider,
    private val onCardAction: (ContentClickAction) -> Unit,
    private val appContentContextUpdater: AppContentContextUpdater,
) {
    /**
     * Converted once and shared by every strategy call and by onClick.
     */
    private val homeModel = universalItem.toHomeModel()

    val title: CharSequence = moduleStrategy.resolveTitle(homeModel)
    val titleVisible: Boolean = moduleStrategy.displayTitle
    val description: IText = moduleStrategy.resolveDescription(homeModel, universalItem, episodeLocalizedSubtitleCreator)
    val descriptionVisible: Boolean = moduleStrategy.displayMeta
    val header: CharSequence = moduleStrategy.resolveHeader(homeModel, universalItem, resources, itemTagProvider)
    val contentDescription: String = moduleStrategy.resolveContentDescription(homeModel)
    val logoUrl: String = moduleStrategy.logo(homeModel)
    /**
     * Shown only when the strategy allows logos and the item has a logo URL; an empty URL hides
     * it.
     */
    val logoVisible: Boolean = moduleStrategy.displayLogo && logoUrl.isNotEmpty()
    /**
     * Null when the item has no images. This first image is also the one reported on click.
     */
    val imageUrl: String? = homeModel.images.firstOrNull()?.url
    val errorDrawable = errorDrawableCreator.create()
    /**
     * A null progress becomes 0 and hides the bar. For example, null gives 0 and false, while 40
     * gives 40 and true.
     */
    val progressPercent: Int = playbackInfo.progressPercent ?: 0
    val progressVisible: Boolean = playbackInfo.progressPercent != null

    /**
     * Stays false until the lock use case reports a value for the bound card.
     */
    private val _lockVisible = MutableLiveData(false)
    val lockVisible: LiveData<Boolean> = _lockVisible

    private var lockDisposable: Disposable? = null

    fun onBound() {
        // Any earlier subscription is disposed first, so a rebind never leaves two subscriptions
        // updating the same lock. postValue can be called from any thread.
        lockDisposable?.dispose()
        lockDisposable = shouldDisplayLockUseCase.execute(universalItem).subscribe { _lockVisible.postValue(it) }
    }

    /**
     * Stops lock updates for an unbound card. The last value stays in lockVisible.
     */
    fun onUnbound() {
        lockDisposable?.dispose()
        lockDisposable = null
    }

    fun onClick() {
        // The context updater hears of the click before the action is sent.
        appContentContextUpdater.onClick(false)
        // The action carries the module, a default PositionInfo, whether the item can be played,
        // and the image the card shows.
        onCardAction(
            ContentClickAction.ClickContentItem(
                universalItem = universalItem,
                module = module,
                positionInfo = PositionInfo(),
                isPlayable = playbackInfo.isPlayable,
                displayedImage = homeModel.images.firstOrNull()
            )
        )
    }
}
