package com.ralleria.android.neutron.search.ui.internal.viewmodel

import android.content.Context
import com.ralleria.android.neutron.search.content.ui.R

/**
 * The suggestions row shown when nothing matches the typed query.
 */
class SearchNoResultsViewModel(
    query: String,
    context: Context,
) {
    val noResultsText: CharSequence = context.getString(R.string.search_no_history).replace("{query}", query)
}
