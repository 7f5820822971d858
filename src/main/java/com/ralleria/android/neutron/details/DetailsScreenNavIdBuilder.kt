package com.ralleria.android.neutron.details

import javax.inject.Inject

/**
 * The nav id of an item opened from a details screen: the parent's title, then the item's.
 */
class DetailsScreenNavIdBuilder @Inject constructor() {
    fun createNavIdForItemViewModel(parentTitle: String, itemTitle: String): String = "$parentTitle:$itemTitle"
}
