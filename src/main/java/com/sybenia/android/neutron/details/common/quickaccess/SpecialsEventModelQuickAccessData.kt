/*
 * Immutable quick-access data for one specials or event item, pairing its model and
 * continue-watching origin with a single-episode flag.
 */
package com.sybenia.android.neutron.details.common.quickaccess

import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

data class SpecialsEventModelQuickAccessData(
    override val model: UniversalItem,
    override val origin: ContinueWatchingType,
    val singleEpisode: Boolean
) : QuickAccessData, SingleModelQuickAccessData
