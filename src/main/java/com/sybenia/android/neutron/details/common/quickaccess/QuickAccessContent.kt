/*
 * Separates what quick access plays: a single item as Video, or a list of items as Collection.
 */
package com.sybenia.android.neutron.details.common.quickaccess

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

sealed class QuickAccessContent {
    data class Video(val modelToPlay: UniversalItem) : QuickAccessContent()

    data class Collection(val modelsToPlay: List<UniversalItem>) : QuickAccessContent()
}
