/*
 * Pairs a universal item with its continue-watching type, such as RESUME.
 */
package com.quadafen.playplex.domain.model

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

data class ContinueWatchingItem(
    val type: ContinueWatchingType,
    val item: UniversalItem
)
