/*
 * Pairs a single UniversalItem with the ContinueWatchingType it came from, as quick-access data
 * for one model.
 */
package com.sybenia.android.neutron.details.common.quickaccess

import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

data class StandardModelQuickAccessData(
    override val model: UniversalItem,
    override val origin: ContinueWatchingType
) : QuickAccessData, SingleModelQuickAccessData
