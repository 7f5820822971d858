/*
 * Holds the items to play and which case chose them: first, resumed or next.
 */
package com.sybenia.android.neutron.details.common.quickaccess.editorial.usecases

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

data class EditorialQuickAccessItemData(val modelsToPlay: List<UniversalItem>, val origin: Origin) {
    enum class Origin {
        FIRST, RESUMED, NEXT
    }
}
