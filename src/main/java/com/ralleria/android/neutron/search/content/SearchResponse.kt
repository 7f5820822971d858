/*
 * Holds the flattened search items together with the search module's title.
 */
package com.ralleria.android.neutron.search.content

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

data class SearchResponse(
    val items: List<UniversalItem>,
    val searchModuleTitle: String
)
