/*
 * Carries the chosen feed item, whether it is resumed or offered next, and a one-item-feed flag.
 */
package com.sybenia.android.neutron.details.common.quickaccess.specials.usecases

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

data class SpecialsEventQuickAccessItemData(
    val model: UniversalItem,
    val origin: Origin,
    val singleEpisode: Boolean
) {
    enum class Origin {
        NEXT, RESUMED
    }
}
