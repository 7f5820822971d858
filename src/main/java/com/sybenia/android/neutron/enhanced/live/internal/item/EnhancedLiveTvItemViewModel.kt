/*
 * Backs one item in a live TV list: it turns playback progress into card data and passes clicks
 * and focus changes to callbacks from its owner. The owner calls onBound to start progress updates
 * and onUnBound to stop them. Each progress value is stored on the main thread in a LiveData, and
 * the card is built again from it through the screen factory. A click sends the item on together
 * with the images its card is showing.
 */
package com.sybenia.android.neutron.enhanced.live.internal.item

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.enhanced.live.internal.card.CardDataLiveTvScreenFactory
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.neutron.modulesapi.playback.PlaybackInfoUpdateStrategy
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class EnhancedLiveTvItemViewModel(
    private val item: UniversalItem,
    private val index: Int,
    private val onItemClicked: (LiveTvClickedItemData) -> Unit,
    private val onFocusChange: (Boolean, UniversalItem) -> Unit,
    private val playbackInfoUpdateStrategy: PlaybackInfoUpdateStrategy,
    private val cardDataLiveTVFactory: CardDataLiveTvScreenFactory
) {
    val mgid: String = item.mgid

    /**
     * On unbind it is cleared rather than disposed, so the same container can take new
     * subscriptions on a later bind.
     */
    private var disposables = CompositeDisposable()

    /**
     * Starts as null, so the first card is built without progress until the strategy emits a
     * value.
     */
    private val progressPercent = MutableLiveData<Int?>(null)

    val cardData: LiveData<CardData> = progressPercent.map { createCardData(cardDataLiveTVFactory, it) }

    fun onBound() {
        // Each call adds one more subscription. Setting value directly needs the main thread,
        // which observeOnMain provides.
        disposables += playbackInfoUpdateStrategy.playbackInfo.observeOnMain().subscribe {
            progressPercent.value = it.progressPercent
        }
    }

    fun onUnBound() {
        disposables.clear()
    }

    fun onClicked() {
        // Order is important, current epg item has higher priority.
        val images = item.currentEpgItem?.images?.plus(item.images)
            ?: item.images
        // Finds the image objects behind the card's current image and badge URLs by their original
        // URL. A URL with no match, or a missing card, is dropped, so the result holds zero to two
        // images.
        val displayedImages = listOfNotNull(
            images.firstOrNull { it.url == cardData.value?.imageUrl?.originalImageUrl },
            images.firstOrNull { it.url == cardData.value?.badgeUrl?.originalImageUrl }
        )
        onItemClicked(
            LiveTvClickedItemData(
                itemCoreModel = item,
                displayedImages = displayedImages,
                index = index
            )
        )
    }

    /**
     * Passes the focus state to the owner's callback together with this item.
     */
    fun onFocusChange(isFocus: Boolean) = onFocusChange(isFocus, item)

    private fun createCardData(
        cardDataLiveTVFactory: CardDataLiveTvScreenFactory,
        progressPercent: Int?
    ): CardData = cardDataLiveTVFactory.createCardData(
        item = item,
        progressPercentage = progressPercent
    )
}
