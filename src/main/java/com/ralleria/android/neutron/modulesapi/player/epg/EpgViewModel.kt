/*
 * Exposes the EPG list as observable adapter items with their binder, publishes the list's
 * visibility and takes hooks for the player screen entering the foreground or background.
 */
package com.ralleria.android.neutron.modulesapi.player.epg

import androidx.lifecycle.LiveData
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.modulesapi.common.ExternalViewModel
import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher

interface EpgViewModel : VisibilityPublisher, ExternalViewModel {
    fun playerScreenForegrounded()
    fun playerScreenBackgrounded()
    val items: LiveData<List<EpgAdapterItem>>
    val binder: BindingRecyclerViewBinder<EpgAdapterItem>

    companion object Companion {
        // A compile-time constant, so callers inline the value 4 and must be rebuilt if it
        // changes.
        const val EPG_DISPLAYED_ITEMS_LIMIT = 4
    }
}
