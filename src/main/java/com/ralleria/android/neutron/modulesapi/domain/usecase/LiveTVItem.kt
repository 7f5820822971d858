/*
 * Holds one live TV entry's video item and schedule item, and either may be null.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

data class LiveTVItem(
    val videoItem: UniversalItem?,
    val scheduleItem: UniversalItem?
)
