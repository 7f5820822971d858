package com.sybenia.android.neutron.details.common.quickaccess

import com.quadafen.playplex.domain.model.ContinueWatchingType

/**
 * What a quick-access source found to play, with the continue-watching origin it came from.
 */
interface QuickAccessData {
    val origin: ContinueWatchingType
}
