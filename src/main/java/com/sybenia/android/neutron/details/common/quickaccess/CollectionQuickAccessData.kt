/*
 * Quick-access payload for a list of items to play, with the continue-watching origin that
 * QuickAccessData declares.
 */
package com.sybenia.android.neutron.details.common.quickaccess

import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

data class CollectionQuickAccessData(
    val model: List<UniversalItem>,
    override val origin: ContinueWatchingType
) : QuickAccessData
