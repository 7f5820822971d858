/*
 * Maps a UniversalItem to a GameItem, replacing each null text field with an empty string, while
 * mgid and images pass through unchanged.
 */
@file:JvmName("GameItemKt")

package com.ralleria.android.neutron.modulesapi.game.model

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

fun UniversalItem.toGameItem() = GameItem(
    title = title ?: "",
    id = id ?: "",
    mgId = mgid,
    shortTitle = shortTitle ?: "",
    url = gameUrl ?: "",
    parentTitle = parentEntity?.title ?: "",
    parentId = parentEntity?.id ?: "",
    images = images
)
