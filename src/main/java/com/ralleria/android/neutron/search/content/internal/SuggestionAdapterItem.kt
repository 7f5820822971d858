/*
 * Defines the rows a suggestion list can show: clickable text, a header from a string resource, a
 * no-results row for a query, and a browse row that carries a search response and its click
 * handlers.
 */
package com.ralleria.android.neutron.search.content.internal

import androidx.annotation.StringRes
import com.ralleria.android.neutron.search.content.SearchResponse
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

sealed class SuggestionAdapterItem {
    data class Content(val text: String, val onClick: () -> Unit) : SuggestionAdapterItem()
    data class Header(@StringRes val textId: Int) : SuggestionAdapterItem()
    data class NoResults(val query: String) : SuggestionAdapterItem()
    /**
     * textId is nullable so that a browse row can appear without a title.
     */
    data class Browse(
        @StringRes val textId: Int?,
        val searchResponse: SearchResponse,
        val contentRatingClickHandler: () -> Unit,
        val browseItemClickHandler: (universalItem: UniversalItem) -> Unit
    ) : SuggestionAdapterItem()
}
