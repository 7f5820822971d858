/*
 * Holds the feed item chosen for quick access and whether it continues or resumes playback.
 */
package com.sybenia.android.neutron.details.common.quickaccess.event.usecases

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

data class EventQuickAccessItemData(
    val model: UniversalItem,
    val origin: Origin
) {
    enum class Origin {
        NEXT,
        RESUMED
    }
}
