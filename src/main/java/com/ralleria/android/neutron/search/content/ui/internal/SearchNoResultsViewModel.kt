/*
 * Holds a module title and a no-results message, built by passing the query to the
 * search_no_history string resource under the key query.
 */
package com.ralleria.android.neutron.search.content.ui.internal

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.search.content.ui.R

class SearchNoResultsViewModel(
    val searchModuleTitle: String,
    query: String
) {
    val noResultsText: IText = Text.of(
        Text.of(R.string.search_no_history),
        mapOf("query" to Text.of(query))
    )
}
