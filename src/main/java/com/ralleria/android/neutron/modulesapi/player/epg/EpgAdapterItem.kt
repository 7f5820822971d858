/*
 * Wraps one EPG item view model with the layout and binding ids that a bindable adapter needs.
 */
package com.ralleria.android.neutron.modulesapi.player.epg

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

data class EpgAdapterItem(
    override val bindableItem: EpgItemViewModel,
    override val layoutId: Int,
    override val bindingId: Int
) : BindableAdapterItem
