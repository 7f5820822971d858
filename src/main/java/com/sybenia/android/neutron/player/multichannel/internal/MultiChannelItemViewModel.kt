package com.sybenia.android.neutron.player.multichannel.internal

import androidx.lifecycle.MutableLiveData
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelItem

/**
 * A channel row of the multi-channel selector; [isLiveNow] marks the channel that plays now.
 */
class MultiChannelItemViewModel(
    val item: MultiChannelItem,
    private val onItemClicked: (MultiChannelItem) -> Unit,
) {
    val title: String = item.title
    val thumbnailUrl: String = item.imageUrl
    val isLiveNow = MutableLiveData(false)

    fun onClicked() {
        onItemClicked(item)
    }
}
