/*
 * Builds a PlaybackInfoUpdateStrategy for a UniversalItem; the item parameter is nullable.
 */
package com.ralleria.android.neutron.modulesapi.playback

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

interface PlaybackInfoUpdateStrategyFactory {
    fun create(item: UniversalItem?): PlaybackInfoUpdateStrategy
}
