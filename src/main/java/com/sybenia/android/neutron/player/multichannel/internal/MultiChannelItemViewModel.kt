/*
 * Wraps one channel for a bound list row. The layout id and binding id tell the adapter which
 * layout to inflate and which variable receives this object. A click hands the wrapped channel
 * back to the callback the selector supplied.
 */
package com.sybenia.android.neutron.player.multichannel.internal

import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.player.multichannel.commons.BR
import com.sybenia.android.neutron.player.multichannel.commons.R
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelItem

/**
 * A channel row of the multi-channel selector (multi_channel_item); [isLiveNow] marks the channel
 * that plays now.
 */
class MultiChannelItemViewModel(
    val item: MultiChannelItem,
    private val onItemClicked: (MultiChannelItem) -> Unit,
) : BindableAdapterItem {
    override val bindableItem: Any get() = this
    override val layoutId: Int = R.layout.multi_channel_item
    override val bindingId: Int = BR.channelItemViewModel

    val title: String = item.title
    val thumbnailUrl: String = item.imageUrl
    /**
     * Starts false; the selector sets it once per row when it builds the list.
     */
    val isLiveNow = MutableLiveData(false)

    fun onClicked() {
        onItemClicked(item)
    }
}
