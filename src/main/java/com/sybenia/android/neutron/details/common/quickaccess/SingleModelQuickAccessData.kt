package com.sybenia.android.neutron.details.common.quickaccess

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/**
 * Quick-access data that points at one item.
 */
interface SingleModelQuickAccessData {
    val model: UniversalItem
}
