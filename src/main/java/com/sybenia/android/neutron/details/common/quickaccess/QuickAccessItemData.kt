/*
 * Pairs one item with its continue-watching origin. BaseQuickAccessSource maps it to
 * StandardModelQuickAccessData.
 */
package com.sybenia.android.neutron.details.common.quickaccess

import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

data class QuickAccessItemData(
    val model: UniversalItem,
    val origin: ContinueWatchingType
)
