package com.ralleria.android.neutron.modulesapi.player.multichannel

import androidx.lifecycle.MutableLiveData

/**
 * Shared by the screens that must know whether the channel tray is open.
 */
interface MultichannelSelectorTrayState {
    val isTrayExpanded: MutableLiveData<Boolean>
}
