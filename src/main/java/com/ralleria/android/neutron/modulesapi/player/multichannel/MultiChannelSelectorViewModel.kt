/*
 * The channel selector's view model: an ExternalViewModel that also publishes its visibility and
 * is told when the player screen stops.
 */
package com.ralleria.android.neutron.modulesapi.player.multichannel

import com.ralleria.android.neutron.modulesapi.common.ExternalViewModel
import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher

interface MultiChannelSelectorViewModel : ExternalViewModel, VisibilityPublisher {
    /**
     * Called when the player screen stops.
     */
    fun onViewStopped()
}
