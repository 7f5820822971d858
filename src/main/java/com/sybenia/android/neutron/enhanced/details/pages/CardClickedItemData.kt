/*
 * Carries what a tapped card reports: its item, position, display image and grid column count.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import com.quadafen.playplex.main.model.CoreModel

data class CardClickedItemData(
    val coreModel: CoreModel,
    val index: Int,
    val displayImageMgid: String?,
    val columnCount: Int
)
