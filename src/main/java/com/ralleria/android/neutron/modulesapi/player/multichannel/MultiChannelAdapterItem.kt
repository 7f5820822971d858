/*
 * Bindable adapter row for a multi-channel list that is handed the selected VideoItem to refresh
 * its selection and live-now label.
 */
package com.ralleria.android.neutron.modulesapi.player.multichannel

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

interface MultiChannelAdapterItem : BindableAdapterItem {
    fun updateSelectedItem(selectedItem: VideoItem)
    fun updateLiveNowLabel(selectedItem: VideoItem)
}
