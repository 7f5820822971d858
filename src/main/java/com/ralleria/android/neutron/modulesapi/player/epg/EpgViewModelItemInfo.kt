/*
 * Pairs a layout id with a data-binding variable id for EPG items.
 */
package com.ralleria.android.neutron.modulesapi.player.epg

data class EpgViewModelItemInfo(
    val layoutId: Int,
    val bindingId: Int
)
