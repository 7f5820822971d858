/*
 * Builds the CardData for one universal item in a module and exposes it as LiveData, rebuilding it
 * whenever its inputs change. Each card is built from the item, the module's template type and
 * aspect ratio, the latest playback progress and whether the user is signed in. onBound subscribes
 * to the playback and auth streams, and every emission replaces cardData; onUnBound drops those
 * subscriptions. A click updates the app content context and passes a CardClickAction to the
 * injected callback.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.regular

import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.enhancedcards.cards.CardDataFactory
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.ralleria.android.neutron.modulesapi.playback.PlaybackInfoUpdateStrategy
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.isContinueWatching
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.main.utils.PlaybackInfo
import com.quadafen.playplex.main.utils.getPlaybackInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

open class EnhancedModuleItemViewModel(
    private val universalItem: UniversalItem,
    private val module: Module,
    private val appContentContextUpdater: AppContentContextUpdater,
    private val onCardAction: (CardClickAction) -> Unit,
    private val cardDataModuleFactory: CardDataFactory,
    private val playbackInfoUpdateStrategy: PlaybackInfoUpdateStrategy,
    private val authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher,
) {
    private var isUserSignedIn: Boolean = false
    private var disposables = CompositeDisposable()

    /**
     * This runs during construction, before any subscription exists, so the first card has no
     * progress and shows the signed-out state.
     */
    val cardData: MutableLiveData<CardData> = MutableLiveData(createCardData())

    fun handleItemClicked(positionInfo: PositionInfo) {
        // A null isKidsContent counts as not kids content.
        appContentContextUpdater.onClick(universalItem.isKidsContent ?: false)
        // Finds the first item image whose url equals the card's current original image URL; this
        // is null when no image matches.
        val displayedImage = cardData.value?.imageUrl?.originalImageUrl.let { displayedImageUrl ->
            universalItem.images.find { imageUrl -> imageUrl.url == displayedImageUrl }
        }
        onCardAction(CardClickAction(universalItem, positionInfo, displayedImage, false))
    }

    /**
     * Compares the items only, so two view models for the same item in different modules count as
     * the same content.
     */
    fun hasTheSameContentAs(other: EnhancedModuleItemViewModel) = universalItem == other.universalItem

    fun onBound() {
        // startWith emits the item's own playback info for this module first, so progress is shown
        // before the strategy emits anything.
        disposables += playbackInfoUpdateStrategy.playbackInfo
            .startWith(universalItem.toOldCoreModel().getPlaybackInfo(module))
            .observeOnMain()
            .subscribeBy { playbackInfo ->
                this.playbackInfo = playbackInfo
                cardData.value = createCardData()
            }

        // observeOnMain is needed because LiveData.value may only be set on the main thread; only
        // AuthCheckInfo.Authorized counts as signed in.
        disposables += authCheckInfoSharedStatePublisher.latestAuthCheckInfoObservable
            .observeOnMain()
            .subscribeBy { authCheckInfo ->
                isUserSignedIn = authCheckInfo is AuthCheckInfo.Authorized
                cardData.value = createCardData()
            }
    }

    /**
     * clear() disposes the subscriptions but keeps the CompositeDisposable usable, so a later
     * onBound can subscribe again.
     */
    fun onUnBound() {
        disposables.clear()
    }

    private fun createCardData(): CardData = cardDataModuleFactory.createCardData(
        universalItem,
        playbackInfo?.progressPercent,
        module.templateType.isContinueWatching(),
        module.parameters.aspectRatio,
        isUserSignedIn
    )

    /**
     * Stays null until the first playback emission, so createCardData passes a null progress until
     * then.
     */
    private var playbackInfo: PlaybackInfo? = null
}
