/*
 * Creates one view model for each live TV list item. All of them share the one injected card
 * factory, and each gets its own playback info strategy built from its item.
 */
package com.sybenia.android.neutron.enhanced.live.internal.item

import com.sybenia.android.neutron.enhanced.live.internal.card.CardDataLiveTvScreenFactory
import com.ralleria.android.neutron.modulesapi.playback.PlaybackInfoUpdateStrategyFactory
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class LiveTvItemViewModelFactory @Inject constructor(
    private val cardDataLiveTvScreenFactory: CardDataLiveTvScreenFactory,
    private val playbackInfoUpdateStrategyFactory: PlaybackInfoUpdateStrategyFactory
) {
    /**
     * The index is passed through unchanged and comes back in the click data.
     */
    fun create(
        item: UniversalItem,
        index: Int,
        onItemClicked: (LiveTvClickedItemData) -> Unit,
        onFocusChange: (focus: Boolean, item: UniversalItem) -> Unit
    ) = EnhancedLiveTvItemViewModel(
        item = item,
        index = index,
        onItemClicked = onItemClicked,
        onFocusChange = onFocusChange,
        playbackInfoUpdateStrategy = playbackInfoUpdateStrategyFactory.create(item),
        cardDataLiveTVFactory = cardDataLiveTvScreenFactory
    )
}
