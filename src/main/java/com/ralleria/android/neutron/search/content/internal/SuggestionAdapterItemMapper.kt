/*
 * Creates each suggestion row type by passing its arguments unchanged to the matching constructor,
 * so callers have one injectable place to make rows. It holds no state, so one instance can serve
 * any number of calls.
 */
package com.ralleria.android.neutron.search.content.internal

import androidx.annotation.StringRes
import com.ralleria.android.neutron.search.R
import com.ralleria.android.neutron.search.content.SearchResponse
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class SuggestionAdapterItemMapper @Inject constructor() {
    fun toSuggestionAdapterContentItem(
        text: String,
        onClick: () -> Unit
    ): SuggestionAdapterItem.Content {
        return SuggestionAdapterItem.Content(text, onClick)
    }

    /**
     * When called with no argument, the header shows the recent-searches string.
     */
    fun toSuggestionAdapterHeaderItem(@StringRes textId: Int = R.string.search_recent_searches): SuggestionAdapterItem.Header {
        return SuggestionAdapterItem.Header(textId)
    }

    fun toSuggestionAdapterNoResultItem(
        query: String
    ): SuggestionAdapterItem.NoResults {
        return SuggestionAdapterItem.NoResults(query)
    }

    /**
     * titleId defaults to null, so a browse row has no title unless one is given. Because titleId
     * comes first, callers that skip it must name the later arguments.
     */
    fun toSuggestionAdapterBrowseItem(
        @StringRes titleId: Int? = null,
        searchResponse: SearchResponse,
        contentRatingClickHandler: () -> Unit,
        browseItemClickHandler: (universalItem: UniversalItem) -> Unit
    ): SuggestionAdapterItem.Browse {
        return SuggestionAdapterItem.Browse(
            titleId,
            searchResponse,
            contentRatingClickHandler,
            browseItemClickHandler
        )
    }
}
