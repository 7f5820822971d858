/*
 * Holds one page of universal items and whether more pages exist.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

class BrowseRow(
    val items: List<UniversalItem>,
    val hasMore: Boolean
)
