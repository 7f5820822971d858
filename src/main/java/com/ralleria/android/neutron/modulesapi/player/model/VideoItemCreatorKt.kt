/*
 * Adds a UniversalItem extension that just delegates to VideoItemCreator.create; JvmName fixes the
 * Java-facing class name.
 */
@file:JvmName("VideoItemCreatorKt")

package com.ralleria.android.neutron.modulesapi.player.model

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

fun UniversalItem.toVideoItem(videoItemCreator: VideoItemCreator): VideoItem {
    return videoItemCreator.create(this)
}
