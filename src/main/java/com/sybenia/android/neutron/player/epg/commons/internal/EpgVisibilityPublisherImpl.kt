/*
 * Shows the guide only when the multichannel tray is known not to be expanded and the shared items
 * state is in progress or has succeeded. A null tray value or a null state hides it.
 */
package com.sybenia.android.neutron.player.epg.commons.internal

import androidx.lifecycle.LiveData
import com.sybenia.shared.livedata.combineLatest
import com.ralleria.android.neutron.modulesapi.player.epg.EpgVisibilityPublisher
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultichannelSelectorTrayState
import javax.inject.Inject

class EpgVisibilityPublisherImpl @Inject constructor(
    multichannelSelectorTrayState: MultichannelSelectorTrayState,
    epgItemsStateHolder: EpgItemsStateHolder
) : EpgVisibilityPublisher {

    override val visible: LiveData<Boolean> = combineLatest(
        multichannelSelectorTrayState.isTrayExpanded,
        epgItemsStateHolder.itemsState
    ) { isTrayExpanded, state ->
        isTrayExpanded == false &&
            (state?.inProgress ?: false || state?.success ?: false)
    }
}
