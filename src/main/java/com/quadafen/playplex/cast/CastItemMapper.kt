package com.quadafen.playplex.cast

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.cast.integrationapi.model.CastItem

/**
 * A cast item for this video that starts from the beginning and has no session (position) yet.
 */
fun VideoItem.toCastVideoItem(): CastItem.WithoutSession = CastItem.WithoutSession(videoItem = this)
