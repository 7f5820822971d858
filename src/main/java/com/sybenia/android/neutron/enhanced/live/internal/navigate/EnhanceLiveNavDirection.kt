/*
 * Navigation targets for the live TV screen; the only one opens the player for an item.
 */
package com.sybenia.android.neutron.enhanced.live.internal.navigate

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

sealed class EnhanceLiveNavDirection {
    data class PlayerScreen(val item: UniversalItem) : EnhanceLiveNavDirection()
}
