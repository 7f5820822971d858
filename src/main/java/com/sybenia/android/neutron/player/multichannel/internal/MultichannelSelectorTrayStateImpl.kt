package com.sybenia.android.neutron.player.multichannel.internal

import androidx.lifecycle.MutableLiveData
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultichannelSelectorTrayState
import javax.inject.Inject

/**
 * Null while the screen has no channel selector; false once channels are offered and the tray is
 * closed, true while it is open.
 */
class MultichannelSelectorTrayStateImpl @Inject constructor() : MultichannelSelectorTrayState {
    override val isTrayExpanded = MutableLiveData<Boolean>()
}
